package app.session.bridge;

/** A custom session command sent to a controller. */
public final class SessionCommandParams {}
