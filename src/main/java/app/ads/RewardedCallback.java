/*
 * Binder interface for handing over a zzs load callback and for asking whether the ad has loaded.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzs;

public interface RewardedCallback extends IInterface {
    void setLoadCallback(zzs adCallback) throws RemoteException;

    boolean isLoaded() throws RemoteException;
}
