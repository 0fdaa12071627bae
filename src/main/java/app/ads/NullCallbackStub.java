/*
 * Implements zzbet with every method empty, so calls are accepted and ignored. zzb returns null
 * for any string, so a caller must handle a null wrapper. No state is kept between calls.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzben;
import com.google.android.gms.internal.ads.zzbet;

public final class NullCallbackStub extends zzbet {
    @Override
    public final void zzbs(String str, fragment.IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void zzd(fragment.IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzbt(fragment.IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zze(fragment.IObjectWrapper iObjectWrapper, int i) {
    }

    @Override
    public final void zzbu(zzben callback) {
    }

    @Override
    public final fragment.IObjectWrapper zzb(String str) throws RemoteException {
        return null;
    }

    @Override
    public final void zzc() throws RemoteException {
    }

    @Override
    public final void zzbw(fragment.IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    /**
     * zzbv is synchronized on the instance even though its body is empty. It only serializes with
     * other synchronized calls on the same object, and no other method here is synchronized.
     */
    @Override
    public final synchronized void zzbv(fragment.IObjectWrapper iObjectWrapper) {
    }
}
