package D3;

/** The host API that hands out WebStorage, through registrar a. */
public final class WebStorageHostApi {
  public final ProxyApiRegistrar a;

  public WebStorageHostApi(ProxyApiRegistrar a) {
    this.a = a;
  }
}
