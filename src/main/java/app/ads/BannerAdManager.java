package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzaum;

import fragment.IObjectWrapper;

/**
 * The ad manager behind one banner view, as {@link AdViewController} drives it: it loads requests,
 * reports to the listeners it is given and hands out the view frame that shows the ad.
 */
public interface BannerAdManager extends IInterface {
    boolean loadAd(zzl request) throws RemoteException;

    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    boolean isLoading() throws RemoteException;

    zzq getAdSize() throws RemoteException;

    void setAdSize(zzq size) throws RemoteException;

    IObjectWrapper getAdFrame() throws RemoteException;

    VideoController2 getVideoController() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    AdResponseInfo getResponseInfo() throws RemoteException;

    void setAdListener(AdListener listener) throws RemoteException;

    void setAdClickListener(ActionCallback listener) throws RemoteException;

    void setAdMetadataListener(zzaum listener) throws RemoteException;

    void setPaidEventListener(RewardedCallback listener) throws RemoteException;

    void setVideoOptions(zzfl options) throws RemoteException;

    void setManualImpressionsEnabled(boolean enabled) throws RemoteException;

    void recordManualImpression() throws RemoteException;
}
