package data;

import java.io.IOException;

/** A response that breaks its protocol. */
public final class ProtocolException extends IOException {}
