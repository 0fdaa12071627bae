/*
 * Binder interface with one callback, onEvent, which may throw RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface EventListener extends IInterface {
    void onEvent() throws RemoteException;
}
