/*
 * Like HostObjectApi, it holds only its registrar, fixed at construction.
 */
package D3;

/** The host API that hands out WebStorage, through its registrar. */
public final class WebStorageHostApi {
  public final ProxyApiRegistrar registrar;

  public WebStorageHostApi(ProxyApiRegistrar registrar) {
    this.registrar = registrar;
  }
}
