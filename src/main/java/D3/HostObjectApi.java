package D3;

/** The host API that creates HostObject and NamedHostObject objects and answers SSL error checks, through registrar a. */
public final class HostObjectApi {
  public final ProxyApiRegistrar a;

  public HostObjectApi(ProxyApiRegistrar a) {
    this.a = a;
  }
}
