/*
 * A single-method interface for handing a video surface to a player.
 */
package app.session.bridge;

import android.view.Surface;

/** A player that shows video on a surface. */
public interface Player {
  void V(Surface surface);
}
