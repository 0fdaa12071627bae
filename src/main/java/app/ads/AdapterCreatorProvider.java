/*
 * Binder interface with two getters: one returns a zzen version object and the other the zzbny
 * adapter creator.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.zzbny;

public interface AdapterCreatorProvider extends IInterface {
    zzen getLiteSdkVersion() throws RemoteException;

    zzbny getAdapterCreator() throws RemoteException;
}
