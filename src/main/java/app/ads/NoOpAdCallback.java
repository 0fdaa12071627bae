/*
 * Implements the three zzbez callbacks with empty bodies, so each call, with any wrapper including
 * null, returns without effect.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbez;

import fragment.IObjectWrapper;

public final class NoOpAdCallback extends zzbez {
    @Override
    public final void zzb(IObjectWrapper wrapper) {}

    @Override
    public final void zzc(@annotation.Nullable IObjectWrapper wrapper) throws RemoteException {}

    @Override
    public final void zzd() throws RemoteException {}
}
