package app.session.bridge;

import android.view.Surface;

/** A player that shows video on a surface. */
public interface y1 {
  void V(Surface surface);
}
