/*
 * Holds a banner container's configuration (sizes, unit id, listeners, video options,
 * manual-impression flag) and mirrors each setter onto a BannerAdManager once one exists. Before
 * loadAd creates the manager, setters only store values. The first loadAd then builds the manager,
 * replays the stored listeners and options onto it, adds its frame view to the container and
 * issues the request. Calls that reach the manager catch RemoteException, log it, and return the
 * stored value or a default. Sizes and unit id must both be set before the first loadAd.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbdb;
import com.google.android.gms.internal.ads.zzbnv;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.ads2.AdCreatorHost;
import app.ads2.AdLoadCallback2;
import app.ads2.AdOptions;
import app.ads2.AdSize;
import app.ads2.AdSizeFactory;
import app.ads2.AppEventListener;
import app.ads2.VideoController;
import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.AdMetadataListener;

public final class AdViewController {

    /**
     * Passed to AdLoaderFactoryRequest when loadAd builds a manager whose size parcel's a field
     * does not match the fixed string.
     */
    public final zzbnv adLoader;
    /**
     * Built around this controller in the constructor. loadAd wraps it in AdListenerAdapter2 as
     * the manager's ad listener, and setAppEventListener sets its delegate.
     */
    @app.util.ExposedApi
    public final DelegatingAdListener internalListener;
    @threading.GuardedBy
    public final ViewGroup container;
    /**
     * Turns the caller's AdRequestSettings into the request object that loadAd hands to the
     * manager.
     */
    public final AdRequestBuilder2 clientFactory;
    /**
     * Null until loadAd or attachAdManager supplies a manager; every forwarding method checks it
     * first.
     */
    @annotation.Nullable
    public BannerAdManager adManager;
    /**
     * Set by the first releaseResources call, so destroy reaches the manager at most once.
     */
    public final AtomicBoolean destroyed;
    public final VideoController videoController;

    /**
     * These stored values let setters called before loadAd take effect: loadAd replays them onto
     * the manager it creates.
     */
    @annotation.Nullable
    public AdClickListener adListener;
    public AdSize[] adSizes;
    public AppEventListener appEventListener;
    @annotation.Nullable
    public AdLoadCallback2 onPaidEventListener;
    public AdOptions videoOptions;
    @annotation.Nullable
    public AdMetadataListener adMetadataListener;
    public boolean manualImpressionsEnabled;
    public String adUnitId;
    /**
     * Only the value 1 counts as fluid, per isFluid; it decides the L field of size parcels built
     * here.
     */
    public int fluidFlag;

    /**
     * The shorter constructors default to no attributes, a non-fluid request, the shared
     * AdRequestBuilder2 instance, no manager and fluid flag 0, unless one of these is given.
     */
    public AdViewController(ViewGroup container) {
        this(container, null, false, AdRequestBuilder2.INSTANCE, null, 0);
    }

    public AdViewController(ViewGroup container, AttributeSet attrs, boolean fluidRequested) {
        this(container, attrs, fluidRequested, AdRequestBuilder2.INSTANCE, null, 0);
    }

    public AdViewController(ViewGroup container, AttributeSet attrs, boolean fluidRequested, int fluidFlag) {
        this(container, attrs, fluidRequested, AdRequestBuilder2.INSTANCE, null, fluidFlag);
    }

    public AdViewController(ViewGroup container, int fluidFlag) {
        this(container, null, false, AdRequestBuilder2.INSTANCE, null, fluidFlag);
    }

    @app.util.ExposedApi
    public AdViewController(ViewGroup container, @annotation.Nullable AttributeSet attrs, boolean fluidRequested,
                             AdRequestBuilder2 clientFactory, @annotation.Nullable BannerAdManager manager, int fluidFlag) {
        this.adLoader = new zzbnv();
        this.videoController = new VideoController();
        this.internalListener = new TrackingAdListener(this);
        this.container = container;
        this.clientFactory = clientFactory;
        this.adManager = null;
        this.destroyed = new AtomicBoolean(false);
        this.fluidFlag = fluidFlag;

        // Without attributes, sizes and unit id stay null and must be supplied through the setters
        // before loadAd.
        if (attrs != null) {
            Context ctx = container.getContext();
            try {
                AdViewAttributes attrParser = new AdViewAttributes(ctx, attrs);
                this.adSizes = attrParser.getSizes(fluidRequested);
                this.adUnitId = attrParser.getAdUnitId();
            } catch (IllegalArgumentException cause) {
                zzbzm logger = AdConfigHelper.getAdUtil();
                zzq placeholder = new zzq(ctx, AdSize.INVALID);
                String msg = cause.getMessage();
                logger.zzl(container, placeholder, msg, msg);
                return;
            }

            // In the layout editor a preview placeholder is drawn from the first size only, which
            // assumes getSizes returned at least one size. A FLUID first size uses the n3()
            // parcel; any other size gets its L flag from fluidFlag.
            if (container.isInEditMode()) {
                zzbzm logger = AdConfigHelper.getAdUtil();
                AdSize primarySize = this.adSizes[0];
                int flags = this.fluidFlag;
                zzq sizeParcel;
                if (primarySize.equals(AdSize.FLUID)) {
                    sizeParcel = zzq.n3();
                } else {
                    sizeParcel = new zzq(ctx, primarySize);
                    sizeParcel.L = isFluid(flags);
                }
                logger.zzm(container, sizeParcel,
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|pu"));
            }
        }
    }

    /**
     * Example: isFluid(1) is true, while isFluid(0) and isFluid(2) are false.
     */
    public static boolean isFluid(int flags) {
        return flags == 1;
    }

    public static VideoController getVideoControllerOf(AdViewController controller) {
        return controller.videoController;
    }

    /**
     * Prefers the size the live manager reports, built from its G, b and a fields. With no
     * manager, a null report or a failed call, it falls back to the first configured size, or null
     * when no sizes are set.
     */
    @annotation.Nullable
    public final AdSize getAdSize() {
        zzq sizeParcel;
        try {
            if (adManager != null && (sizeParcel = adManager.getAdSize()) != null) {
                return AdSizeFactory.createSize(sizeParcel.G, sizeParcel.b, sizeParcel.a);
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
        AdSize[] arr = this.adSizes;
        if (arr != null) {
            return arr[0];
        }
        return null;
    }

    /**
     * Stores the sizes and pushes a freshly built size parcel to an existing manager. The layout
     * request runs even when the remote call failed and was logged, so the container re-measures
     * either way.
     */
    public final void setAdSizes(AdSize... sizes) {
        this.adSizes = sizes;
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                zzq sizeParcel = createAdSizeParcel(this.container.getContext(), this.adSizes, this.fluidFlag);
                manager.setAdSize(sizeParcel);
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
        this.container.requestLayout();
    }

    /**
     * Any FLUID entry wins: n3() is returned at once and fluidFlag is ignored. Otherwise one
     * parcel covers all sizes, with L true only for flag 1. Example: a single non-fluid size with
     * flag 1 yields a parcel with L true; the same list with FLUID added yields n3().
     */
    public static zzq createAdSizeParcel(Context context, AdSize[] sizes, int fluidFlag) {
        for (AdSize size : sizes) {
            if (size.equals(AdSize.FLUID)) {
                return zzq.n3();
            }
        }
        zzq parcel = new zzq(context, sizes);
        parcel.L = isFluid(fluidFlag);
        return parcel;
    }

    /**
     * The unit id can be written once: a second call, or a call after the attributes supplied one,
     * throws IllegalStateException.
     */
    public final void setAdUnitId(String unitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwy}"));
        }
        this.adUnitId = unitId;
    }

    /**
     * Unlike setAdSizes, this refuses to replace sizes that are already set, whether they came
     * from the attributes or from an earlier call.
     */
    public final void setAdSizeSpecs(AdSize... sizes) {
        if (this.adSizes != null) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwy~"));
        }
        setAdSizes(sizes);
    }

    /**
     * The listener also becomes the delegate of internalListener, the listener that loadAd
     * installs on the manager.
     */
    public final void setAppEventListener(AppEventListener listener) {
        this.appEventListener = listener;
        this.internalListener.setDelegate(listener);
    }

    public final AppEventListener getAppEventListener() {
        return this.appEventListener;
    }

    /**
     * The callback is stored so loadAd can install it later. With a manager present it is wrapped
     * in AdEventListenerImpl even when it is null.
     */
    public final void setPaidEventListener(@annotation.Nullable AdLoadCallback2 callback) {
        try {
            this.onPaidEventListener = callback;
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                AdEventListenerImpl impl = new AdEventListenerImpl(callback);
                manager.setPaidEventListener(impl);
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    @annotation.Nullable
    public final AdLoadCallback2 getOnPaidEventListener() {
        return this.onPaidEventListener;
    }

    public final VideoController getVideoController() {
        return this.videoController;
    }

    /**
     * getAndSet keeps this to one pass: only the first call can reach the manager. The flag is set
     * even when no manager exists yet, so once that first call has run, later calls do nothing.
     */
    public final void releaseResources() {
        if (this.destroyed.getAndSet(true)) {
            return;
        }
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                manager.destroy();
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    /**
     * Reports false when there is no manager or the remote query fails.
     */
    public final boolean isLoading() {
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                return manager.isLoading();
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
        return false;
    }

    /**
     * Returns null when there is no manager or the remote call fails.
     */
    public final String getMediationAdapterClassName() {
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                return manager.getMediationAdapterClassName();
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
        return null;
    }

    /**
     * A null listener reaches the manager as null, clearing the click wrapper instead of wrapping
     * null.
     */
    public final void setAdListener(@annotation.Nullable AdClickListener listener) {
        try {
            this.adListener = listener;
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                ClickCallbackAdapter wrapper = listener != null ? new ClickCallbackAdapter(listener) : null;
                manager.setAdClickListener(wrapper);
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    /**
     * Same store-then-forward pattern as setAdListener, with zzaum as the wrapper.
     */
    public final void setAdMetadataListener(@annotation.Nullable AdMetadataListener listener) {
        try {
            this.adMetadataListener = listener;
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                zzaum wrapper = listener != null ? new zzaum(listener) : null;
                manager.setAdMetadataListener(wrapper);
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    @annotation.Nullable
    public final AdMetadataListener getAdMetadataListener() {
        return this.adMetadataListener;
    }

    /**
     * Pause and resume forward only when a manager exists. Before loadAd they have no effect and
     * are not remembered for later.
     */
    public final void pause() {
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                manager.pause();
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    public final void resume() {
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                manager.resume();
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    /**
     * The flag is forwarded now and also stored, so loadAd can replay it.
     */
    public final void setManualImpressionsEnabled(boolean enabled) {
        this.manualImpressionsEnabled = enabled;
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                manager.setManualImpressionsEnabled(enabled);
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    /**
     * Does nothing before a manager exists.
     */
    public final void recordManualImpression() {
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                manager.recordManualImpression();
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    /**
     * A null options value reaches the manager as null instead of being wrapped.
     */
    public final void setVideoOptions(AdOptions options) {
        this.videoOptions = options;
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                zzfl wrapped = options == null ? null : new zzfl(options);
                manager.setVideoOptions(wrapped);
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    public final AdOptions getVideoOptions() {
        return this.videoOptions;
    }

    // Adopts the manager only when its view is not attached to another parent yet.
    public final boolean attachAdManager(BannerAdManager manager) {
        // Returns false and keeps the current manager when the new manager has no frame, its frame
        // already has a parent, or a remote call fails. On success the frame is added to the
        // container before the manager is stored. Unlike loadAd, no stored listeners or options
        // are applied to the adopted manager.
        try {
            IObjectWrapper wrapper = manager.getAdFrame();
            if (wrapper != null) {
                View view = (View) ObjectWrapper.unwrap(wrapper);
                if (view.getParent() == null) {
                    this.container.addView(view);
                    this.adManager = manager;
                    return true;
                }
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
        return false;
    }

    @annotation.Nullable
    public final VideoController2 getAppEvent() {
        BannerAdManager manager = this.adManager;
        if (manager != null) {
            try {
                return manager.getVideoController();
            } catch (RemoteException e) {
                zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
            }
        }
        return null;
    }

    public final void loadAd(AdRequestSettings adRequest) {
        try {
            // Only the first call builds a manager; later calls go straight to issuing the request
            // on the existing one.
            if (this.adManager == null) {
                AdSize[] sizes = this.adSizes;
                // Both sizes and unit id are needed to build the manager. The
                // IllegalStateException thrown here is not caught, since the catch below only
                // takes RemoteException.
                if (sizes == null || this.adUnitId == null) {
                    throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwy\u007f"));
                }
                Context contextView = this.container.getContext();
                zzq sizeParcel = createAdSizeParcel(contextView, sizes, this.fluidFlag);
                BannerAdManager created;
                // The size parcel's a field chooses how the manager is built: a match with the
                // fixed string uses AdLoaderTask, anything else uses AdLoaderFactoryRequest with
                // adLoader. Both paths call loadCreator(context, false).
                if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwyx").equals(sizeParcel.a)) {
                    created = (BannerAdManager) new AdLoaderTask(AdConfigHelper.getComponentFactory(), contextView, sizeParcel, this.adUnitId).loadCreator(contextView, false);
                } else {
                    zzbnv loader = this.adLoader;
                    created = (BannerAdManager) new AdLoaderFactoryRequest(AdConfigHelper.getComponentFactory(), contextView, sizeParcel, this.adUnitId, loader).loadCreator(contextView, false);
                }
                // The manager is stored before its listeners are attached. A RemoteException
                // during the replay below therefore leaves it set, and a later loadAd will neither
                // rebuild it nor replay the values.
                this.adManager = created;
                // Replays what the setters stored, because setters called before this point only
                // saved their values.
                DelegatingAdListener delegate = this.internalListener;
                created.setAdListener(new AdListenerAdapter2(delegate));
                if (this.adListener != null) {
                    BannerAdManager manager = this.adManager;
                    ClickCallbackAdapter wrapper = new ClickCallbackAdapter(this.adListener);
                    manager.setAdClickListener(wrapper);
                }
                if (this.adMetadataListener != null) {
                    BannerAdManager manager = this.adManager;
                    zzaum wrapper = new zzaum(this.adMetadataListener);
                    manager.setAdMetadataListener(wrapper);
                }
                if (this.videoOptions != null) {
                    BannerAdManager manager = this.adManager;
                    zzfl wrapped = new zzfl(this.videoOptions);
                    manager.setVideoOptions(wrapped);
                }
                BannerAdManager manager = this.adManager;
                // The paid-event wrapper and the manual-impression flag are installed every time,
                // even when the stored listener is null or the flag is false.
                AdEventListenerImpl eventWrapper = new AdEventListenerImpl(this.onPaidEventListener);
                manager.setPaidEventListener(eventWrapper);
                this.adManager.setManualImpressionsEnabled(this.manualImpressionsEnabled);
                // Adds the manager's frame view to the container. When zzbdb.zzf and the zzjG flag
                // are both true, the addView is posted through zzbzm.zza instead of running
                // inline.
                BannerAdManager current = this.adManager;
                if (current != null) {
                    try {
                        IObjectWrapper iObjectWrapper = current.getAdFrame();
                        if (iObjectWrapper != null) {
                            if ((Boolean) zzbdb.zzf.zze()) {
                                zzbbc flag = zzbbk.zzjG;
                                if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(flag)) {
                                    zzbzm.zza.post(() -> {
                                        AdViewController.this.container.addView((View) ObjectWrapper.unwrap(iObjectWrapper));
                                    });
                                } else {
                                    this.container.addView((View) ObjectWrapper.unwrap(iObjectWrapper));
                                }
                            } else {
                                this.container.addView((View) ObjectWrapper.unwrap(iObjectWrapper));
                            }
                        }
                    } catch (RemoteException e) {
                        zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
                    }
                }
            }
            BannerAdManager manager = this.adManager;
            Objects.requireNonNull(manager);
            // The request is built again from the caller's settings on every call, through
            // clientFactory.
            manager.loadAd(this.clientFactory.buildAdRequest(this.container.getContext(), adRequest));
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
    }

    @annotation.Nullable
    public final AdCreatorHost getResponseInfo() {
        // The manager's response info, or null when there is no manager or the call fails, is
        // handed to AdCreatorHost.create either way.
        AdResponseInfo info = null;
        try {
            BannerAdManager manager = this.adManager;
            if (manager != null) {
                info = manager.getResponseInfo();
            }
        } catch (RemoteException e) {
            zzbzt.zzl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{s|"), e);
        }
        return AdCreatorHost.create(info);
    }

    public final AdSize[] getAdSizes() {
        return this.adSizes;
    }
}
