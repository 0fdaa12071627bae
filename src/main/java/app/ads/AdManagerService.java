/*
 * Binder interface for an ad-loading service: two load calls, one of them with an extra count, and
 * three queries. The two string queries may return null.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

import annotation.Nullable;

public interface AdManagerService extends IInterface {
    void loadAd(zzl request) throws RemoteException;

    void loadAdWithCount(zzl request, int count) throws RemoteException;

    @Nullable
    String getAdapterName() throws RemoteException;

    @Nullable
    String getAdUnitId() throws RemoteException;

    boolean isEnabled() throws RemoteException;
}
