/*
 * Binder interface with a single remote method that takes a string and two wrapped objects.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import fragment.IObjectWrapper;

public interface NativeAdManager extends IInterface
{
    void handleEvent(String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2) throws RemoteException;
}
