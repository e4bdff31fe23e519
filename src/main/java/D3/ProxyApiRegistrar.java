/*
 * Each registrar creates its own instance manager when constructed and never replaces it.
 */
package D3;

/** The registrar of the web view's host APIs: it owns the instance manager. */
public final class ProxyApiRegistrar {
  public final InstanceManager instanceManager = new InstanceManager();
}
