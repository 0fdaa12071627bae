/*
 * Binder interface with one callback, notifyAction, which may fail with RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ActionCallback extends IInterface {
    void notifyAction() throws RemoteException;
}
