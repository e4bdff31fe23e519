/*
 * Tests WebViewPigeonHandler as a message handler for the host APIs of a WebView bridge. Each call
 * sends an argument list and reads the last reply, which is a list holding either a result or
 * error details. The tests also cover matching views against classes, mapping SSL error types and
 * logging failed strong-reference removals.
 */
package C3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import D3.SslErrorType;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebViewHostTest {
  private final List<Object> replies = new ArrayList<>();

  /**
   * Every reply is appended, so the last element is the answer to this call.
   */
  private List<?> call(Object api, int kind, Object... args) {
    new WebViewPigeonHandler(api, kind).i(Arrays.asList(args), replies::add);
    return (List<?>) replies.get(replies.size() - 1);
  }

  @Test
  public void viewMatchesOneOfThePayloadClasses() {
    WebViewPigeonHandler handler = new WebViewPigeonHandler(new Class<?>[] {TextView.class}, 0);
    // A Button matches because it extends TextView. A plain View and null do not match.
    assertTrue(handler.e(new Button(RuntimeEnvironment.getApplication())));
    assertFalse(handler.e(new View(RuntimeEnvironment.getApplication())));
    assertFalse(handler.e(null));
  }

  @Test
  public void hostObjectsAreAddedUnderTheirIdsOnce() {
    D3.ProxyApiRegistrar registrar = new D3.ProxyApiRegistrar();
    D3.HostObjectApi api = new D3.HostObjectApi(registrar);
    // Kind 2 adds a host object under id 1 and replies with a list holding one null.
    assertEquals(Collections.singletonList(null), call(api, 2, 1L));
    assertSame(api, ((D3.HostObject) registrar.instanceManager.instances.get(1L)).api);
    // Adding a second object under id 1 fails, and the error reply starts with the exception's
    // simple class name.
    List<?> error = call(api, 3, 1L, "text");
    assertEquals("IllegalArgumentException", error.get(0));
    call(api, 3, 2L, "text");
    assertEquals("text", ((D3.NamedHostObject) registrar.instanceManager.instances.get(2L)).text);
    // Kind 5 on the web storage API stores a WebStorage instance under id 3.
    call(new D3.WebStorageHostApi(registrar), 5, 3L);
    assertTrue(registrar.instanceManager.instances.get(3L) instanceof WebStorage);
  }

  @Test
  public void sslErrorTypesMapToPlatformCodes() {
    SslError expired =
        new SslError(SslError.SSL_EXPIRED, new SslCertificate("a", "b", "", ""), "https://a");
    D3.HostObjectApi api = new D3.HostObjectApi(new D3.ProxyApiRegistrar());
    // Kind 4 replies whether the error has the given type: an expired error matches EXPIRED but
    // not UNTRUSTED, and UNKNOWN is rejected with IllegalArgumentException.
    assertEquals(List.of(true), call(api, 4, expired, SslErrorType.EXPIRED));
    assertEquals(List.of(false), call(api, 4, expired, SslErrorType.UNTRUSTED));
    assertEquals("IllegalArgumentException", call(api, 4, expired, SslErrorType.UNKNOWN).get(0));
  }

  @Test
  public void failedStrongReferenceRemovalIsLogged() {
    WebViewPigeonHandler handler = new WebViewPigeonHandler(new D3.StrongReferenceRemoval(7), 0);
    // A one-element reply counts as success and logs nothing. The three-element error reply and
    // the non-list reply each log one warning, and the last warning ends with identifier 7.
    handler.j(List.of("ok"));
    assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").isEmpty());
    handler.j(Arrays.asList("code", "message", null));
    handler.j("unreachable");
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PigeonProxyApiRegistrar");
    assertEquals(2, logs.size());
    assertTrue(logs.get(1).msg.endsWith("identifier: 7"));
  }
}
