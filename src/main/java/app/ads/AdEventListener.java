/*
 * Callback interface for five ad lifecycle events. Each method can throw RemoteException because
 * an implementation may sit behind a binder in another process.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener extends IInterface {
    void onAdClicked() throws RemoteException;
    void onAdClosed() throws RemoteException;
    void onAdFailedToLoad(zze zze) throws RemoteException;
    void onAdImpression() throws RemoteException;
    void onAdOpened() throws RemoteException;
}
