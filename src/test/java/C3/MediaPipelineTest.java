/*
 * Tests WebViewPigeonHandler, which is built from a payload and a number that picks the action it
 * runs. The cases cover delivering player events to a listener, adding counter deltas, sending
 * caption bytes to outputs, passing samples by cutoff time, scoring codecs against a format and
 * building track definitions. Each test drives handlers and then compares what its fake listener,
 * output or consumer recorded.
 */
package C3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPipelineTest {
  @Test
  public void playerEventsReachTheListenerAndDeltasAddUp() {
    List<Object> told = new ArrayList<>();
    // The listener records every argument in call order, so the final list shows which callback
    // each handler reached.
    V.PlayerListener listener = new V.PlayerListener() {
      public void n0(X.c_2 v) { told.add(v); }
      public void C0(Object v) { told.add(v); }
      public void p0(V.N_2 v) { told.add(v); }
      public void i0(List<?> v) { told.add(v); }
    };
    X.c_2 first = new X.c_2();
    V.N_2 third = new V.N_2();
    // Kinds 18 to 21 each reach the listener method that takes their payload's type.
    new WebViewPigeonHandler(first, 18).c(listener);
    // Only the string "tracks" from the snapshot's state values reaches the listener, not the
    // snapshot itself.
    new WebViewPigeonHandler(new c0.PlayerSnapshot(new c0.PlayerStateValues("tracks")), 19).c(listener);
    new WebViewPigeonHandler(third, 20).c(listener);
    new WebViewPigeonHandler(List.of(), 21).c(listener);
    assertEquals(List.of(first, "tracks", third, List.of()), told);
    d0.Counters counters = new d0.Counters();
    // Each delta adds to the counters, so y becomes 2 + 4 = 6 and z becomes 3 + 5 = 8.
    new WebViewPigeonHandler((d0.EventHost) null, new c0.CounterDelta(2, 3)).c(counters);
    new WebViewPigeonHandler((d0.EventHost) null, new c0.CounterDelta(4, 5)).c(counters);
    assertEquals(List.of(6, 8), List.of(counters.y, counters.z));
  }

  @Test
  public void captionsOfUserDataMessagesReachEveryOutput() {
    // Caption data in a message of type 260 (0xFF 0x05), then in a user-data message (type 4).
    byte[] sei = {-1, 5, 13, -75, 0, 0x31, 'G', 'A', '9', '4', 3, -63, -1, -4, 1, 2,
        4, 13, -75, 0, 0x31, 'G', 'A', '9', '4', 3, -63, -1, -4, 1, 2, -128};
    List<Object> written = new ArrayList<>();
    q0.CaptionOutput output = (captions, time) -> written.add(time + Arrays.toString(captions));
    // The output lambda writes the time followed by the caption bytes, so each expected string
    // pairs time 90 with one caption payload.
    new WebViewPigeonHandler(new b1.CaptionOutputs(output, output), 0).a(90L, new Y.ReadableBytes(sei));
    assertEquals(List.of("90[-4, 1, 2]", "90[-4, 1, 2]"), written);
  }

  @Test
  public void samplesAtOrAfterTheCutoffArePassedOn() {
    List<Object> passed = new ArrayList<>();
    // The holder passes forwarded entries to this list through its callback.
    N0.EntryHolder holder = new N0.EntryHolder(passed::add);
    WebViewPigeonHandler store = new WebViewPigeonHandler(holder, 7);
    store.accept(new N0.Sample("a", 5, 1));
    // Sample a at time 5 was passed while the cutoff still had its starting value. With cutoff 10,
    // b at time 9 is stored but held back, and c at time 10 is passed.
    holder.cutoffTime = 10;
    store.accept(new N0.Sample("b", 9, 1));
    store.accept(new N0.Sample("c", 10, 2));
    assertEquals(3, holder.entries.size());
    assertEquals(List.of(holder.entries.get(0), holder.entries.get(2)), passed);
    // The stored value keeps the content and the duration 2, but not the time 10.
    assertEquals(List.of("c", 2L), holder.entries.get(2).value);
    List<Object> forwarded = new ArrayList<>();
    N0.Sample sample = new N0.Sample("d", 1, 1);
    // Kind 8 with a plain consumer forwards the sample object itself, with no holder involved.
    new WebViewPigeonHandler((b3.SampleConsumer) forwarded::add, 8).accept(sample);
    assertEquals(List.of(sample), forwarded);
  }

  /**
   * Builds a codec candidate whose c override returns the given support flag and whose d override
   * always returns true.
   */
  private static h0.CodecCandidate codec(String mime, boolean supported) {
    return new h0.CodecCandidate(mime) {
      public boolean c(V.Format format, boolean checkPerformance) { return supported; }
      public boolean d(V.Format format) { return true; }
    };
  }

  @Test
  public void codecFitsOnMimeOrAlternativeWhenItSupportsTheFormat() {
    WebViewPigeonHandler joc = new WebViewPigeonHandler(new V.Format("audio/eac3-joc", -1, null), 0);
    // The score is 1 only when the codec's MIME is the format's own type or audio/eac3 and c
    // returns true. A supported codec of another MIME still scores 0.
    assertEquals(1, joc.g(codec("audio/eac3-joc", true)));
    assertEquals(1, joc.g(codec("audio/eac3", true)));
    assertEquals(0, joc.g(codec("audio/eac3", false)));
    assertEquals(0, joc.g(codec("audio/mp4a-latm", true)));
  }

  @Test
  public void oneDefinitionPerTrackOfTheGroup() {
    l0.TrackSelectionSettings settings = new l0.TrackSelectionSettings();
    V.Format format = new V.Format("video/avc", -1, null);
    V.TrackGroup group = new V.TrackGroup(format, format, format);
    // Each track gets a different support value, so the loop can check that every definition
    // received its own value.
    int[] support = {4, 3, 0};
    // Renderer index 2 is copied into every definition, while the track index counts 0, 1, 2.
    List<Object> definitions = new WebViewPigeonHandler(settings, 0).f(2, group, support);
    assertEquals(3, definitions.size());
    for (int i = 0; i < 3; i++) {
      l0.TrackDefinition definition = (l0.TrackDefinition) definitions.get(i);
      assertEquals(List.of(2, i, support[i]),
          List.of(definition.rendererIndex, definition.trackIndex, definition.support));
      assertSame(group, definition.group);
      assertSame(settings, definition.settings);
    }
  }
}
