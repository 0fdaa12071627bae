/*
 * Binder interface that carries a named app event with a string payload.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppEventCallback extends IInterface {
    void onAppEvent(String name, String data) throws RemoteException;
}
