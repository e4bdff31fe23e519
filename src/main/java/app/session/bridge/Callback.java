/*
 * Single-method interface; an implementation picks the ControllerBinder call to make and may throw
 * RemoteException when the call across processes fails.
 */
package app.session.bridge;

import android.os.RemoteException;

/** Sends one result to a controller over its binder, under the sequence number i. */
public interface Callback {
  void dispatchRemote(ControllerBinder controllerBinder, int i) throws RemoteException;
}
