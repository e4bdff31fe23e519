/*
 * Plain holder of a registrar, through which the API reaches the instance manager as
 * registrar.instanceManager.
 */
package D3;

/** The host API that creates HostObject and NamedHostObject objects and answers SSL error checks, through its registrar. */
public final class HostObjectApi {
  public final ProxyApiRegistrar registrar;

  public HostObjectApi(ProxyApiRegistrar registrar) {
    this.registrar = registrar;
  }
}
