/*
 * Checks how ConnectionState.fromFlags picks one state kind from a NetworkFlags record, and which
 * of those states report ready.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import network.NetworkFlags;
import org.junit.Test;

public class ConnectionStateTest {
  private static NetworkFlags flags(boolean validated, boolean unavailable, boolean disconnected) {
    NetworkFlags flags = new NetworkFlags();
    flags.validated = validated;
    flags.unavailable = unavailable;
    flags.disconnected = disconnected;
    // Every case gets the same nonzero count 4 and limit 9, so the tests can tell which states
    // copy them: only CAPTIVE keeps them, and the others report 0.
    flags.count = 4;
    flags.limit = 9;
    return flags;
  }

  private static void assertState(int kind, int count, int limit, ConnectionState state) {
    assertEquals(kind, state.kind);
    assertEquals(count, state.count);
    assertEquals(limit, state.limit);
  }

  @Test
  public void flagsPickTheStateInOrder() {
    // Each case clears the highest-priority flag still set, so the expected kinds show the order:
    // validated, then unavailable, then disconnected, and CAPTIVE when none is set.
    assertState(ConnectionState.VALIDATED, 0, 0, ConnectionState.fromFlags(flags(true, true, true)));
    assertState(ConnectionState.UNAVAILABLE, 0, 0, ConnectionState.fromFlags(flags(false, true, true)));
    assertState(ConnectionState.DISCONNECTED, 0, 0, ConnectionState.fromFlags(flags(false, false, true)));
    assertState(ConnectionState.CAPTIVE, 4, 9, ConnectionState.fromFlags(flags(false, false, false)));
  }

  @Test
  public void onlyValidatedIsReady() {
    assertTrue(ConnectionState.fromFlags(flags(true, false, false)).isReady());
    assertFalse(ConnectionState.fromFlags(flags(false, false, false)).isReady());
    assertFalse(ConnectionState.fromFlags(flags(false, true, false)).isReady());
  }
}
