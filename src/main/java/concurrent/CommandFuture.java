package concurrent;

import java.util.concurrent.CompletableFuture;

/** The future of a session command's result. */
public class CommandFuture extends CompletableFuture<Object> {}
