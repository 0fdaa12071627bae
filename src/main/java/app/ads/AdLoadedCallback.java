/*
 * Binder interface whose onAdLoaded may receive a null error info object.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadedCallback extends IInterface {
    void onAdLoaded(@nullness.MaybeNull zze errorInfo) throws RemoteException;
}
