/*
 * Lists the calls that a remote banner ad manager answers across a binder. AdRequestProxy reaches
 * it through IdentityConverter and uses only some of these calls: loadAd, destroy, pause, isReady,
 * getAdSize, setAdSize, getAdContext, getVideoController, getMediationAdapterName and several
 * setters.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzavu;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbse;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzbvc;
import fragment.IObjectWrapper;

/**
 * The ad manager service interface as a remote banner manager answers it across a binder (see
 * {@link IdentityConverter}); {@link AdRequestProxy} adapts it to {@link BannerAdManager}.
 */
public interface RemoteAdManager extends IInterface {
    boolean isInitialized() throws RemoteException;

    void clearRequests() throws RemoteException;

    /**
     * AdRequestProxy reports this value as isLoading.
     */
    boolean isReady() throws RemoteException;

    /**
     * AdRequestProxy passes this boolean result straight back to the ad view.
     */
    boolean loadAd(zzl zzlVar) throws RemoteException;

    /**
     * AdRequestProxy returns this as the banner's view frame.
     */
    IObjectWrapper getAdContext() throws RemoteException;

    zzq getAdSize() throws RemoteException;

    VideoController2 getVideoController() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    AdListener getAdListener() throws RemoteException;

    AppEventCallback getAppEventListener() throws RemoteException;

    void pause() throws RemoteException;

    void destroy() throws RemoteException;

    void stopLoading() throws RemoteException;

    void setAdMetadataListener(AdMetadataListener adMetadataListener) throws RemoteException;

    /**
     * Receives the banner's click listener from AdRequestProxy.
     */
    void setActionCallback(ActionCallback actionCallback) throws RemoteException;

    void setAdListener(AdListener adListener) throws RemoteException;

    void setAdSize(zzq zzqVar) throws RemoteException;

    void show() throws RemoteException;

    void setAdUnitId(String str) throws RemoteException;

    void setAppEventListener(AppEventCallback appEventCallback) throws RemoteException;

    /**
     * Receives the ad metadata listener, which AdRequestProxy passes as a zzaum.
     */
    void setOptions(zzavu zzavuVar) throws RemoteException;

    void setParameters(zzw zzwVar) throws RemoteException;

    void setAdEventListener(AdEventListener adEventListener) throws RemoteException;

    void setMuted(boolean z) throws RemoteException;

    /**
     * Receives the manual-impression flag from AdRequestProxy.
     */
    void setEnabled(boolean z) throws RemoteException;

    void setVideoListener(zzbse zzbseVar) throws RemoteException;

    /**
     * AdRequestProxy returns this as the mediation adapter class name.
     */
    String getMediationAdapterName() throws RemoteException;

    Bundle getBundle() throws RemoteException;

    /**
     * Receives the paid-event listener from AdRequestProxy.
     */
    void setRewardedCallback(RewardedCallback rewardedCallback) throws RemoteException;

    String getBidToken() throws RemoteException;

    /**
     * Returns adapter details whose paired names answer through each other, so a remote
     * implementation supplies one name from each pair.
     */
    AdDetails getAdapterInfo() throws RemoteException;

    void setAppEventHandler(zzbci zzbciVar) throws RemoteException;

    /**
     * Receives the video options from AdRequestProxy.
     */
    void setConfig(zzfl zzflVar) throws RemoteException;

    void setContext(IObjectWrapper iObjectWrapper) throws RemoteException;

    /**
     * Loads with a separate listener, unlike loadAd, which relies on the listener set beforehand.
     */
    void loadAdWith(zzl zzlVar, AdListener2 serviceClient) throws RemoteException;

    void setTag(String str) throws RemoteException;

    void setOnPaidEventListener(zzbvc zzbvcVar) throws RemoteException;

    void setSettings(zzdu zzduVar) throws RemoteException;

    void setPreload(zzbsh zzbshVar, String str) throws RemoteException;

    void setReadyCallback(ReadyCallback readyCallback) throws RemoteException;
}
