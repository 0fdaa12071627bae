/*
 * Binder-facing interface that exposes a wrapped object and an integer version, where either call
 * may throw RemoteException.
 */
package app.selmeria;

import android.os.IInterface;
import android.os.RemoteException;

import fragment.IObjectWrapper;

public interface ClientService extends IInterface {

    IObjectWrapper getWrapper() throws RemoteException;

    int getVersion() throws RemoteException;
}
