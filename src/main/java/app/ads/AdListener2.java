/*
 * Binder callback interface that reports whether an ad load succeeded or failed with a zze error.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListener2 extends IInterface {
    void onAdFailed(zze zze) throws RemoteException;
    void onAdLoaded() throws RemoteException;
}
