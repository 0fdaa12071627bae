/*
 * Stands in for an ad loader builder when the ads service cannot be reached. Every configuration
 * call except setAdClickListener returns at once. getAdLoader hands out an AdCallbackAdapter bound
 * to this factory, so that loader can reach the stored click listener through getListener.
 */
package app.ads;

import android.os.IBinder;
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

/**
 * Ad loader builder used when no ads service can be reached: settings are ignored except the
 * click listener, and the loader it builds ({@link AdCallbackAdapter}) fails every request.
 */
public final class AdLoaderFactory2 implements AdManager {
    /**
     * Holds the listener from the last setAdClickListener call. It is null until that call, and
     * null again if null is passed.
     */
    public AdListener listener;

    /**
     * A static accessor, so code that only holds the factory can read the listener.
     */
    public static AdListener getListener(AdLoaderFactory2 factory) {
        return factory.listener;
    }

    @Override
    public IBinder asBinder() {
        // No binder backs this object, so it cannot be handed to another process.
        return null;
    }

    @Override
    public void addNativeAd(String name, zzbfx primaryListener, zzbfu secondaryListener) {
    }

    @Override
    public AdManagerService getAdLoader() {
        // Each call builds a new loader around this factory, and the second argument is left null.
        // The loader reads the click listener when it needs it, so a listener set after
        // getAdLoader is still seen.
        return new AdCallbackAdapter(this, null);
    }

    @Override
    public void loadAd(zzbgb listener, zzq parcel) {
    }

    @Override
    public void setAdClickListener(AdListener adListener) {
        // A later call replaces the earlier listener.
        this.listener = adListener;
    }

    @Override
    public void setAdListener(zzbfo listener) {
    }

    @Override
    public void setAdLoadListener(zzbee listener) {
    }

    @Override
    public void setAdManagerAdViewOptions(AdManagerAdViewOptions options) {
    }

    @Override
    public void setAppEventListener(zzbfr listener) {
    }

    @Override
    public void setFullScreenListener(zzbge listener) {
    }

    @Override
    public void setOnAdMetadataListener(AdMetadataListener adMetadataListener) {
    }

    @Override
    public void setPublisherAdViewOptions(PublisherAdViewOptions options) {
    }

    @Override
    public void setVideoListener(zzbkq listener) {
    }

    @Override
    public void setVideoOptions(zzbkz options) {
    }
}
