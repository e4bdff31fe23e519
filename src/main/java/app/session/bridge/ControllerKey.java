package app.session.bridge;

/** Names one controller's connection to the session. */
public final class ControllerKey {}
