/*
 * Declares the operations for configuring and starting an ad load: adding native ad handlers by
 * name, registering listeners for clicks, app events, full-screen, video and metadata, setting
 * view and video options, and starting a load. Every method throws RemoteException because an
 * implementation may forward the call across a process boundary. Extending IInterface lets an
 * implementation be returned from a binder lookup.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.ads.zzbfo;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbfx;
import com.google.android.gms.internal.ads.zzbgb;
import com.google.android.gms.internal.ads.zzbge;
import com.google.android.gms.internal.ads.zzbkq;
import com.google.android.gms.internal.ads.zzbkz;
import annotation.Nullable;

public interface AdManager extends IInterface {
    /**
     * Only the secondary listener is marked nullable; the primary listener carries no such
     * annotation.
     */
    void addNativeAd(String name, zzbfx primaryListener, @Nullable zzbfu secondaryListener) throws RemoteException;

    AdManagerService getAdLoader() throws RemoteException;

    void loadAd(zzbgb listener, zzq parcel) throws RemoteException;

    void setAdClickListener(AdListener adListener) throws RemoteException;

    void setAdListener(zzbfo listener) throws RemoteException;

    void setAdLoadListener(zzbee listener) throws RemoteException;

    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException;

    void setAppEventListener(zzbfr listener) throws RemoteException;

    void setFullScreenListener(zzbge listener) throws RemoteException;

    void setOnAdMetadataListener(AdMetadataListener adMetadataListener) throws RemoteException;

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException;

    void setVideoListener(zzbkq listener) throws RemoteException;

    void setVideoOptions(zzbkz options) throws RemoteException;
}
