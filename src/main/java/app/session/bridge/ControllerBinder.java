/*
 * Every call takes the same stub and a sequence number that ties the result to one request. Each
 * call can throw RemoteException, since it crosses the process boundary.
 */
package app.session.bridge;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Surface;

/** The binder of a controller: each call sends one result with the stub and sequence number. */
public interface ControllerBinder {
  void setSurface(Object stub, int seq, Surface surface) throws RemoteException;

  void setVolumeInfo(Object stub, int seq, Bundle volume) throws RemoteException;

  void setCustomActionResult(Object stub, int seq, Bundle result) throws RemoteException;

  void setPlayerCommandResult(Object stub, int seq, Bundle result) throws RemoteException;

  void setMediaItemInfo(Object stub, int seq, Bundle info, boolean withUri)
      throws RemoteException;
}
