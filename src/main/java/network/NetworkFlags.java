/*
 * A mutable record of network state; the flags start false and count and limit start at zero.
 */
package network;

/** What is known of the network: its flags, and the count and limit of the captive state. */
public final class NetworkFlags {
  public boolean validated;
  public boolean unavailable;
  public boolean disconnected;
  public int count;
  public int limit;
}
