/*
 * Client-side binder proxy that forwards AdManager calls to a remote object as numbered
 * transactions. Each forwarding method starts a data parcel from zza() and appends its arguments
 * through zzatq helpers or writeInt. It then sends the parcel with zzbg when it needs a reply, or
 * with zzbh when it does not. Replies are decoded in place and recycled before returning, and
 * returned binders become local objects or new proxies. Transaction numbers and argument order
 * must match what the remote side reads.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzavu;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbse;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzbvc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import fragment.IObjectWrapper;

public final class IdentityConverter extends zzato implements RemoteAdManager {
    public IdentityConverter(IBinder iBinder) {
        // Hands the remote binder and an interface descriptor to zzato.
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|{"));
    }

    @Override // app.ads.AdManager
    public final boolean isInitialized() throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final void clearRequests() throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final boolean isReady() throws RemoteException {
        // Transaction 23 returns a reply whose boolean result zzatq.zzg reads before the parcel is
        // recycled.
        Parcel zzbg = zzbg(23, zza());
        boolean zzg = zzatq.zzg(zzbg);
        // The reply is recycled only after its value has been read; reading from a recycled parcel
        // is invalid.
        zzbg.recycle();
        return zzg;
    }

    @Override // app.ads.AdManager
    public final boolean loadAd(zzl zzlVar) throws RemoteException {
        Parcel zza = zza();
        // The request must be written before transaction 4 is sent, because the remote side reads
        // it from the data parcel.
        zzatq.zzd(zza, zzlVar);
        Parcel zzbg = zzbg(4, zza);
        boolean zzg = zzatq.zzg(zzbg);
        zzbg.recycle();
        return zzg;
    }

    @Override // app.ads.AdManager
    public final IObjectWrapper getAdContext() throws RemoteException {
        // Transaction 1 replies with a wrapped object that ParcelUtils.readObjectWrapper decodes
        // from the reply parcel.
        return ParcelUtils.readObjectWrapper(zzbg(1, zza()));
    }

    @Override // app.ads.AdManager
    public final zzq getAdSize() throws RemoteException {
        Parcel zzbg = zzbg(12, zza());
        // zzq.CREATOR tells zzatq.zza how to rebuild the ad size from the reply.
        zzq zzqVar = (zzq) zzatq.zza(zzbg, zzq.CREATOR);
        zzbg.recycle();
        return zzqVar;
    }

    @Override // app.ads.AdManager
    public final VideoController2 getVideoController() throws RemoteException {
        Parcel zzbg = zzbg(26, zza());
        IBinder readStrongBinder = zzbg.readStrongBinder();
        VideoController2 videoControllerProxy;
        // A null binder in the reply means there is no video controller, so null is returned and
        // no proxy is built.
        if (readStrongBinder == null) {
            videoControllerProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvus"));
            // queryLocalInterface returns the local object when the binder lives in this process;
            // otherwise the binder is wrapped in a VideoControllerProxy that marshals further
            // calls.
            videoControllerProxy = queryLocalInterface instanceof VideoController2 ? (VideoController2) queryLocalInterface : new VideoControllerProxy(readStrongBinder);
        }
        zzbg.recycle();
        return videoControllerProxy;
    }

    @Override // app.ads.AdManager
    public final String getAdUnitId() throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final AdListener getAdListener() throws RemoteException {
        Parcel zzbg = zzbg(33, zza());
        IBinder readStrongBinder = zzbg.readStrongBinder();
        AdListener fullScreenEventProxy;
        // Same decoding as getVideoController, for transaction 33: null stays null, a same-process
        // listener is used directly, and any other binder gets a FullScreenEventProxy.
        if (readStrongBinder == null) {
            fullScreenEventProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvy}"));
            fullScreenEventProxy = queryLocalInterface instanceof AdListener ? (AdListener) queryLocalInterface : new FullScreenEventProxy(readStrongBinder);
        }
        zzbg.recycle();
        return fullScreenEventProxy;
    }

    @Override // app.ads.AdManager
    public final AppEventCallback getAppEventListener() throws RemoteException {
        Parcel zzbg = zzbg(32, zza());
        IBinder readStrongBinder = zzbg.readStrongBinder();
        AppEventCallback adEventListenerProxy;
        // Transaction 32 follows the same pattern, wrapping binders from other processes in a
        // DebugEventProxy.
        if (readStrongBinder == null) {
            adEventListenerProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|~"));
            adEventListenerProxy = queryLocalInterface instanceof AppEventCallback ? (AppEventCallback) queryLocalInterface : new DebugEventProxy(readStrongBinder);
        }
        zzbg.recycle();
        return adEventListenerProxy;
    }

    @Override // app.ads.AdManager
    public final void pause() throws RemoteException {
        // zzbh sends the call without reading a result, so pause, destroy and stopLoading get
        // nothing back from the remote side.
        zzbh(11, zza());
    }

    @Override // app.ads.AdManager
    public final void destroy() throws RemoteException {
        zzbh(6, zza());
    }

    @Override // app.ads.AdManager
    public final void stopLoading() throws RemoteException {
        zzbh(5, zza());
    }

    @Override // app.ads.AdManager
    public final void setAdMetadataListener(AdMetadataListener adMetadataListener) throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final void setActionCallback(ActionCallback actionCallback) throws RemoteException {
        Parcel zza = zza();
        // Listener and interface arguments go into the parcel through zzatq.zzf, while value
        // objects such as zzl, zzq and zzw use zzatq.zzd.
        zzatq.zzf(zza, actionCallback);
        zzbh(20, zza);
    }

    @Override // app.ads.AdManager
    public final void setAdListener(AdListener adListener) throws RemoteException {
        Parcel zza = zza();
        zzatq.zzf(zza, adListener);
        // Transaction 7 sets the ad listener; getAdListener queries the current one with
        // transaction 33.
        zzbh(7, zza);
    }

    @Override // app.ads.AdManager
    public final void setAdSize(zzq zzqVar) throws RemoteException {
        Parcel zza = zza();
        zzatq.zzd(zza, zzqVar);
        // Transaction 13 sends the size; getAdSize uses transaction 12 to read one back.
        zzbh(13, zza);
    }

    @Override // app.ads.AdManager
    public final void show() throws RemoteException {
        zzbh(2, zza());
    }

    @Override // app.ads.AdManager
    public final void setAdUnitId(String str) throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final void setAppEventListener(AppEventCallback appEventCallback) throws RemoteException {
        Parcel zza = zza();
        zzatq.zzf(zza, appEventCallback);
        // Transaction 8 sets the app event listener; getAppEventListener queries one with
        // transaction 32.
        zzbh(8, zza);
    }

    @Override // app.ads.AdManager
    public final void setOptions(zzavu zzavuVar) throws RemoteException {
        Parcel zza = zza();
        zzatq.zzf(zza, zzavuVar);
        zzbh(40, zza);
    }

    @Override // app.ads.AdManager
    public final void setParameters(zzw zzwVar) throws RemoteException {
        Parcel zza = zza();
        zzatq.zzd(zza, zzwVar);
        zzbh(39, zza);
    }

    @Override // app.ads.AdManager
    public final void setAdEventListener(AdEventListener adEventListener) throws RemoteException {
        Parcel zza = zza();
        zzatq.zzf(zza, adEventListener);
        zzbh(45, zza);
    }

    @Override // app.ads.AdManager
    public final void setMuted(boolean z) throws RemoteException {
        Parcel zza = zza();
        int i = zzatq.zza;
        // The boolean travels as an int, 1 for true and 0 for false, and the remote side must
        // decode it the same way.
        zza.writeInt(z ? 1 : 0);
        zzbh(34, zza);
    }

    @Override // app.ads.AdManager
    public final void setEnabled(boolean z) throws RemoteException {
        Parcel zza = zza();
        int i = zzatq.zza;
        zza.writeInt(z ? 1 : 0);
        // Transaction 22 uses the same 1/0 encoding as setMuted.
        zzbh(22, zza);
    }

    @Override // app.ads.AdManager
    public final void setVideoListener(zzbse zzbseVar) throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final String getMediationAdapterName() throws RemoteException {
        Parcel zzbg = zzbg(31, zza());
        // The adapter name is read as a string from the reply of transaction 31 and may be null if
        // the remote wrote none.
        String readString = zzbg.readString();
        zzbg.recycle();
        return readString;
    }

    @Override // app.ads.AdManager
    public final Bundle getBundle() throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final void setRewardedCallback(RewardedCallback rewardedCallback) throws RemoteException {
        Parcel zza = zza();
        zzatq.zzf(zza, rewardedCallback);
        zzbh(42, zza);
    }

    @Override // app.ads.AdManager
    public final String getBidToken() throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final AdDetails getAdapterInfo() throws RemoteException {
        Parcel zzbg = zzbg(41, zza());
        IBinder readStrongBinder = zzbg.readStrongBinder();
        AdDetails adapterInfoProxy;
        if (readStrongBinder == null) {
            adapterInfoProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwz|"));
            // Transaction 41 decodes like the other listener getters, using AdapterInfoProxy for
            // binders from another process.
            adapterInfoProxy = queryLocalInterface instanceof AdDetails ? (AdDetails) queryLocalInterface : new AdapterInfoProxy(readStrongBinder);
        }
        zzbg.recycle();
        return adapterInfoProxy;
    }

    @Override // app.ads.AdManager
    public final void setAppEventHandler(zzbci zzbciVar) throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final void setConfig(zzfl zzflVar) throws RemoteException {
        Parcel zza = zza();
        // zzfl is written with zzatq.zzd, the helper used here for the value objects zzl, zzq and
        // zzw.
        zzatq.zzd(zza, zzflVar);
        zzbh(29, zza);
    }

    @Override // app.ads.AdManager
    public final void setContext(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel zza = zza();
        zzatq.zzf(zza, iObjectWrapper);
        // The context wrapper is sent as an interface argument through zzatq.zzf with transaction
        // 44, unlike getAdContext, which reads a wrapper back from transaction 1.
        zzbh(44, zza);
    }

    @Override // app.ads.AdManager
    public final void loadAdWith(zzl zzlVar, AdListener2 serviceClient) throws RemoteException {
        Parcel zza = zza();
        // Order matters: the request is written before the client callback, and transaction 43
        // reads them back in that order.
        zzatq.zzd(zza, zzlVar);
        zzatq.zzf(zza, serviceClient);
        zzbh(43, zza);
    }

    @Override // app.ads.AdManager
    public final void setTag(String str) throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final void setOnPaidEventListener(zzbvc zzbvcVar) throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final void setSettings(zzdu zzduVar) throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final void setPreload(zzbsh zzbshVar, String str) throws RemoteException {
        throw null;
    }

    @Override // app.ads.AdManager
    public final void setReadyCallback(ReadyCallback readyCallback) throws RemoteException {
        throw null;
    }
}
