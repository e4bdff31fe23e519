/*
 * Receives one piece of load data with its window index and media period.
 */
package source;

import com.google.android.gms.internal.ads.xF;

/** Hears the loads of a media source. */
public interface EventSink {
  void onEvent(int windowIndex, SessionCommand periodId, xF loadData);
}
