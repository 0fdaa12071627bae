/*
 * Adapts a RemoteAdManager reached over a binder to the BannerAdManager calls of the ad view. Most
 * calls forward one-to-one, some under a different remote name. A few have no remote counterpart,
 * so they throw or return null.
 */
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzaum;

import fragment.IObjectWrapper;

/**
 * A banner ad manager living in another process: the ad view's calls go across the binder through
 * {@link IdentityConverter}. The remote interface has no resume or manual-impression call, so those
 * two fail with a RemoteException that the ad view logs.
 */
public final class AdRequestProxy implements BannerAdManager {
    /**
     * Created once in the constructor from the given binder, and every forwarded call goes through
     * it.
     */
    private final IdentityConverter remote;

    public AdRequestProxy(IBinder binder) {
        this.remote = new IdentityConverter(binder);
    }

    @Override
    public IBinder asBinder() {
        // Hands back the remote object's binder rather than a binder of its own.
        return remote.asBinder();
    }

    @Override
    public boolean loadAd(zzl request) throws RemoteException {
        return remote.loadAd(request);
    }

    @Override
    public void destroy() throws RemoteException {
        remote.destroy();
    }

    @Override
    public void pause() throws RemoteException {
        remote.pause();
    }

    @Override
    public void resume() throws RemoteException {
        // Throwing, rather than doing nothing, makes the missing call show up in the ad view's
        // log.
        throw new RemoteException("resume is not part of the remote ad manager");
    }

    @Override
    public boolean isLoading() throws RemoteException {
        // The loading state is taken from the remote isReady answer.
        return remote.isReady();
    }

    @Override
    public zzq getAdSize() throws RemoteException {
        return remote.getAdSize();
    }

    @Override
    public void setAdSize(zzq size) throws RemoteException {
        remote.setAdSize(size);
    }

    @Override
    public IObjectWrapper getAdFrame() throws RemoteException {
        // The view frame comes from the remote getAdContext.
        return remote.getAdContext();
    }

    @Override
    public VideoController2 getVideoController() throws RemoteException {
        return remote.getVideoController();
    }

    @Override
    public String getMediationAdapterClassName() throws RemoteException {
        return remote.getMediationAdapterName();
    }

    @Override
    public AdResponseInfo getResponseInfo() throws RemoteException {
        // With null here, AdCreatorHost.create returns null as well, so the app receives no
        // response information from a remote manager.
        return null;
    }

    @Override
    public void setAdListener(AdListener listener) throws RemoteException {
        remote.setAdListener(listener);
    }

    @Override
    public void setAdClickListener(ActionCallback listener) throws RemoteException {
        // The click listener is registered as the remote action callback.
        remote.setActionCallback(listener);
    }

    @Override
    public void setAdMetadataListener(zzaum listener) throws RemoteException {
        // The metadata listener is passed to setOptions. This compiles only because zzaum is
        // accepted where a zzavu is expected.
        remote.setOptions(listener);
    }

    @Override
    public void setPaidEventListener(RewardedCallback listener) throws RemoteException {
        // The paid-event listener is registered through the remote setRewardedCallback.
        remote.setRewardedCallback(listener);
    }

    @Override
    public void setVideoOptions(zzfl options) throws RemoteException {
        // Video options go to the remote setConfig.
        remote.setConfig(options);
    }

    @Override
    public void setManualImpressionsEnabled(boolean enabled) throws RemoteException {
        // The manual-impression flag goes to the remote setEnabled. Recording an impression, in
        // contrast, has no remote call and throws.
        remote.setEnabled(enabled);
    }

    @Override
    public void recordManualImpression() throws RemoteException {
        throw new RemoteException("manual impressions are not part of the remote ad manager");
    }
}
