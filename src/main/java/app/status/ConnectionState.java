/*
 * Turns network flags into a connection kind with a count and limit, which only the captive kind
 * fills in; callers test readiness through isReady.
 */
package app.status;

import network.NetworkFlags;

public final class ConnectionState {
    public static final int DISCONNECTED = 0;
    public static final int VALIDATED = 3;
    static final int CAPTIVE = 1;
    static final int UNAVAILABLE = 2;

    /**
     * Checks run in fixed priority: flags with both validated and disconnected set yield
     * VALIDATED, and captive is the fallback when none of the three flags is set.
     */
    public static ConnectionState fromFlags(NetworkFlags flags) {
        if(flags.validated) return new ConnectionState(VALIDATED, 0, 0);
        if(flags.unavailable) return new ConnectionState(UNAVAILABLE, 0, 0);
        if(flags.disconnected) return new ConnectionState(DISCONNECTED, 0, 0);
        // Passes count before limit, matching the three-argument constructor.
        return new ConnectionState(CAPTIVE, flags.count, flags.limit);
    }

    public int kind;
    public int limit;
    public int count;

    /**
     * Captive states are never ready.
     */
    public boolean isReady() {
        return kind == VALIDATED;
    }

    // Leaves every field at zero; the argument is not used.
    public ConnectionState(int state) {
    }

    public ConnectionState() {
        this.kind = DISCONNECTED;
        this.limit = 0;
        this.count = 0;
    }

    // Note the argument order: count comes before limit.
    public ConnectionState(int kind, int count, int limit) {
        this.kind = kind;
        this.count = count;
        this.limit = limit;
    }

    // The flag is not used.
    public ConnectionState(int kind, int limit, int count, boolean flag) {
        this.kind = kind;
        this.limit = limit;
        this.count = count;
    }
}
