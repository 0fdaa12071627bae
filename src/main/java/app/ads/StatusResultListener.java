/*
 * Base class for in-process banner ad managers. The binder base is registered under the ad manager
 * descriptor. Each BannerAdManager call is a final method that forwards to one abstract
 * short-named method, so a subclass implements only the short names. Abstract methods that no
 * BannerAdManager call reaches are left for the subclass's other callers.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzavu;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbse;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzbvc;

import fragment.IObjectWrapper;

/**
 * Base of the in-process banner ad managers ({@link NullAdManagerStub2}, the web view manager):
 * they implement the short service methods, and the {@link BannerAdManager} calls of the ad view
 * are handed to them here.
 */
public abstract class StatusResultListener extends zzatp implements BannerAdManager {

    public StatusResultListener() {
        // Registered under this descriptor so that binder callers of the ad manager interface find
        // this object.
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    /**
     * Reached by recordManualImpression.
     */
    public abstract void zzA() throws RemoteException;

    /**
     * Reached by resume.
     */
    public abstract void zzB() throws RemoteException;

    /**
     * Reached by setAdClickListener.
     */
    public abstract void zzC(ActionCallback callback) throws RemoteException;

    /**
     * Reached by setAdListener.
     */
    public abstract void zzD(AdListener listener) throws RemoteException;

    public abstract void zzE(ReadyCallback callback) throws RemoteException;

    /**
     * Reached by setAdSize.
     */
    public abstract void zzF(zzq size) throws RemoteException;

    public abstract void zzG(AppEventCallback callback) throws RemoteException;

    /**
     * Reached by setAdMetadataListener, which passes its zzaum listener as this zzavu.
     */
    public abstract void zzH(zzavu listener) throws RemoteException;

    public abstract void zzI(zzw parameters) throws RemoteException;

    public abstract void zzJ(AdEventListener listener) throws RemoteException;

    public abstract void zzK(zzdu settings) throws RemoteException;

    public abstract void zzL(boolean value) throws RemoteException;

    public abstract void zzM(zzbse listener) throws RemoteException;

    /**
     * Reached by setManualImpressionsEnabled.
     */
    public abstract void zzN(boolean value) throws RemoteException;

    public abstract void zzO(zzbci handler) throws RemoteException;

    public abstract void zzP(RewardedCallback callback) throws RemoteException;

    public abstract void zzQ(zzbsh preload, String value) throws RemoteException;

    public abstract void zzR(String value) throws RemoteException;

    public abstract void zzS(zzbvc listener) throws RemoteException;

    public abstract void zzT(String value) throws RemoteException;

    /**
     * Reached by setVideoOptions.
     */
    public abstract void zzU(zzfl options) throws RemoteException;

    public abstract void zzW(IObjectWrapper context) throws RemoteException;

    public abstract void zzX() throws RemoteException;

    public abstract boolean zzY() throws RemoteException;

    /**
     * Reached by isLoading.
     */
    public abstract boolean zzZ() throws RemoteException;

    /**
     * Reached by loadAd, and its result is returned to the ad view unchanged.
     */
    public abstract boolean zzaa(zzl request) throws RemoteException;

    public abstract void zzab(UnknownInterfaceProxy listener) throws RemoteException;

    public abstract Bundle zzd() throws RemoteException;

    /**
     * Reached by getAdSize.
     */
    public abstract zzq zzg() throws RemoteException;

    public abstract AdListener zzi() throws RemoteException;

    public abstract AppEventCallback zzj() throws RemoteException;

    public abstract Object zzk() throws RemoteException;

    /**
     * Reached by getVideoController.
     */
    public abstract VideoController2 zzl() throws RemoteException;

    /**
     * Reached by getAdFrame.
     */
    public abstract IObjectWrapper zzn() throws RemoteException;

    public abstract String zzr() throws RemoteException;

    /**
     * Reached by getMediationAdapterClassName.
     */
    public abstract String zzs() throws RemoteException;

    public abstract String zzt() throws RemoteException;

    /**
     * Reached by destroy.
     */
    public abstract void zzx() throws RemoteException;

    public abstract void zzy(zzl request, AdListener2 listener) throws RemoteException;

    /**
     * Reached by pause.
     */
    public abstract void zzz() throws RemoteException;

    @Override
    public final boolean loadAd(zzl request) throws RemoteException {
        return zzaa(request);
    }

    @Override
    public final void destroy() throws RemoteException {
        zzx();
    }

    @Override
    public final void pause() throws RemoteException {
        zzz();
    }

    @Override
    public final void resume() throws RemoteException {
        zzB();
    }

    @Override
    public final boolean isLoading() throws RemoteException {
        return zzZ();
    }

    @Override
    public final zzq getAdSize() throws RemoteException {
        return zzg();
    }

    @Override
    public final void setAdSize(zzq size) throws RemoteException {
        zzF(size);
    }

    @Override
    public final IObjectWrapper getAdFrame() throws RemoteException {
        return zzn();
    }

    @Override
    public final VideoController2 getVideoController() throws RemoteException {
        return zzl();
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        return zzs();
    }

    /** The in-process managers keep no response information. */
    @Override
    public final AdResponseInfo getResponseInfo() throws RemoteException {
        return null;
    }

    @Override
    public final void setAdListener(AdListener listener) throws RemoteException {
        zzD(listener);
    }

    @Override
    public final void setAdClickListener(ActionCallback listener) throws RemoteException {
        zzC(listener);
    }

    @Override
    public final void setAdMetadataListener(zzaum listener) throws RemoteException {
        zzH(listener);
    }

    @Override
    public final void setPaidEventListener(RewardedCallback listener) throws RemoteException {
        zzP(listener);
    }

    @Override
    public final void setVideoOptions(zzfl options) throws RemoteException {
        zzU(options);
    }

    @Override
    public final void setManualImpressionsEnabled(boolean enabled) throws RemoteException {
        zzN(enabled);
    }

    @Override
    public final void recordManualImpression() throws RemoteException {
        zzA();
    }
}
