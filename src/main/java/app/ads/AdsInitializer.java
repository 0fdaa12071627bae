/*
 * Process-wide singleton that owns a VideoController service loaded through AdOverlayCreator and
 * forwards app-level settings to it, such as volume, mute, request configuration, plugin name and
 * adapter class. Two monitors split the state: listLock guards the initializing and initialized
 * flags and the queue of completion listeners, and serviceLock guards the service. initialize
 * loads the service, attaches an AdsLoadedNotifier and a listener, sends a non-default
 * configuration, then picks one of three start paths. Several setters check that the service
 * already exists, so they need initialize or another loading call first. Static accessors expose
 * the lock, the listener list and the flags to other classes.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.ads2.AdCallback;
import app.ads2.AdError;
import app.ads2.RequestConfiguration;
import app.selmeria.Preconditions2;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbdb;
import com.google.android.gms.internal.ads.zzbke;
import com.google.android.gms.internal.ads.zzbkm;
import com.google.android.gms.internal.ads.zzbkn;
import com.google.android.gms.internal.ads.zzbnr;
import com.google.android.gms.internal.ads.zzbnv;
import com.google.android.gms.internal.ads.zzbzi;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzfpo;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.ObjectWrapper;
import annotation.NonNull;
import initialization.AdapterStatus;
import initialization.InitializationStatus;
import initialization.InitializationStatus2;
import initialization.OnInitializationCompleteListener;
import nullness.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class AdsInitializer
{
    /**
     * Created lazily by getInstance under the class lock; nothing in this class resets it.
     */
    public static AdsInitializer instance;

    public final Object listLock = new Object();
    /**
     * initialize sets this under listLock, so only the first caller goes on to load the service;
     * clearInitializing resets it.
     */
    public boolean initializing = false;
    public boolean initialized = false;
    /**
     * Completion listeners waiting for initialization. initialize adds to the list under listLock,
     * and getPendingListeners returns the list itself rather than a copy.
     */
    public final ArrayList pendingListeners;

    /**
     * Null until ensureService runs; the methods that call checkState throw while it is still
     * null.
     */
    public VideoController service;
    public final Object serviceLock = new Object();

    /**
     * Stored by setOnInitListener and read back only through getInitListener.
     */
    @Nullable
    public AdCallback initListener = null;
    /**
     * Starts as a freshly built configuration; initialize sends it to the service only when either
     * tag is not -1.
     */
    @NonNull
    public RequestConfiguration requestConfig = new RequestConfiguration.Builder().build();

    public AdsInitializer()
    {
        this.pendingListeners = new ArrayList(); 
    }

    /**
     * Keys each zzbke by its zza field and maps it to a zzbkm that is READY when zzb is true and
     * NOT_READY otherwise, carrying zzd and zzc along. HashMap.put overwrites, so a later entry
     * with the same key replaces an earlier one. An empty list gives an empty status map.
     */
    public static InitializationStatus2 buildStatus(List statuses)
    {
        HashMap map = new HashMap();
        for (zzbke entry : (List<zzbke>) statuses)
        {
            map.put(entry.zza, new zzbkm(
                    entry.zzb ? AdapterStatus.InitializationState.READY : AdapterStatus.InitializationState.NOT_READY,
                    entry.zzd, entry.zzc));
        }

        return new zzbkn(map);
    }

    public static AdsInitializer getInstance()
    {
        // Locking on the class means concurrent first calls still create exactly one instance.
        synchronized (AdsInitializer.class)
        {
            if (instance == null)
            {
                instance = new AdsInitializer();
            }

            return instance;
        }
    }

    public final void setAppMuted(boolean muted)
    {
        synchronized (serviceLock)
        {
            // Throws IllegalStateException when no earlier call has loaded the service.
            Preconditions2.checkState(this.service != null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvz|"));
            try
            {
                this.service.setMuted(muted);
            }
            catch (RemoteException e)
            {
                // A remote failure is logged with a word chosen by the muted flag and otherwise
                // swallowed. It is rethrown as IllegalStateException only when its message,
                // lowercased with Locale.ROOT so the result does not depend on the device locale,
                // contains a fixed marker.
                String word = muted ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvzs") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvzr");
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{{") + word + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{z"), e);
                if (e.getMessage() != null && e.getMessage().toLowerCase(Locale.ROOT).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{y")))
                {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public final void initialize(Context context, @Nullable String appid, @Nullable OnInitializationCompleteListener listener)
    {
        // Only the first caller gets past this block. Callers that arrive during initialization
        // have their listener queued, and callers that arrive after it completes are answered at
        // once.
        synchronized (this.listLock)
        {
            if (this.initializing)
            {
                if (listener != null)
                {
                    this.pendingListeners.add(listener);
                }
                return;
            }

            if (this.initialized)
            {
                if (listener != null)
                {
                    // getInitializationStatus takes serviceLock while listLock is held here, so
                    // code holding serviceLock must not wait on listLock.
                    listener.onComplete(getInitializationStatus());
                }

                return;
            }

            // Set before listLock is released, so a concurrent second call queues its listener
            // instead of starting a second load.
            this.initializing = true;

            if (listener != null)
            {
                this.pendingListeners.add(listener);
            }
        }

        // The null check runs after initializing has been set, so a null context leaves the flag
        // true, and later calls only queue their listeners.
        if (context == null)
        {
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{~"));
        }

        synchronized (serviceLock)
        {
            try
            {
                ensureService(context);
                // The output and the listener are attached before the configuration is sent and
                // before any start path runs.
                service.setOutput(new AdsLoadedNotifier(this, null));
                service.setListener(new zzbnv());

                // The configuration is sent only when at least one tag is not -1. For example,
                // treatment -1 with consent 1 sends it, while -1 for both skips the call.
                if (requestConfig.getTreatmentTag() != -1 || requestConfig.getConsentTag() != -1)
                {
                    setRequestConfiguration(requestConfig);
                }
            }
            catch (RemoteException e)
            {
                // A remote failure is logged, and initialization still goes on to the start paths
                // below.
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvyr"), e);
            }
            zzbbk.zza(context);

            // There are three start paths, and the first two both need the zzbbk.zzjF stats flag.
            // If zzbdb.zza is also true, ContextRunnable runs on the zzbzi.zza executor.
            // Otherwise, if zzbdb.zzb is true, AdsInitializeTask runs on zzbzi.zzb. Failing both,
            // initializeService runs on this thread, still inside serviceLock.
            if ((Boolean)zzbdb.zza.zze() && ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjF)).booleanValue())
            {
                zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{x"));
                zzbzi.zza.execute(new ContextRunnable(this, context, null));
            }
            else if ((Boolean)zzbdb.zzb.zze() && ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjF)).booleanValue())
            {
                zzbzi.zzb.execute(new AdsInitializeTask(this, context, null));
            }
            else
            {
                zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{\u007f"));
                initializeService(context, null);
            }
        }
    }

    /**
     * Calls zzbnr.zza().zzb, then play and attachView on the service. A RemoteException skips the
     * remaining calls and is only logged. The method takes no lock itself, and every caller in
     * this class holds serviceLock. The service must already have been loaded by ensureService.
     */
    public final void initializeService(final Context context, @Nullable final String appid)
    {
        try
        {
            zzbnr.zza().zzb(context, null);
            this.service.play();
            this.service.attachView(null, ObjectWrapper.wrap(null));
        }
        catch (RemoteException e)
        {
            zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvyr"), e);
        }
    }

    public static AdCallback getInitListener(AdsInitializer adsInitializer)
    {
        return adsInitializer.initListener;
    }

    public static InitializationStatus2 statusOf(List list)
    {
        return buildStatus(list);
    }

    /**
     * Returns the monitor that initialize holds while it reads the flags and pendingListeners;
     * code that walks that list should hold it as well.
     */
    public static Object getListLock(AdsInitializer adsInitializer)
    {
        return adsInitializer.listLock;
    }

    public static ArrayList getPendingListeners(AdsInitializer adsInitializer)
    {
        return adsInitializer.pendingListeners;
    }

    /**
     * Once this has run, later initialize calls answer their listeners immediately instead of
     * queueing them.
     */
    public static void markInitialized(AdsInitializer initializer, boolean initializing)
    {
        initializer.initialized = true;
    }

    /**
     * Ends the queued phase; with initialized also set, initialize no longer adds listeners to
     * pendingListeners.
     */
    public static void clearInitializing(AdsInitializer initializer, boolean initializing)
    {
        initializer.initializing = false;
    }

    public final void ensureService(Context context)
    {
        // Loads the service only once, and later calls keep the existing one. There is no lock
        // here, and every caller in this class holds serviceLock.
        if (this.service == null)
        {
            AdsComponentFactory adsComponentFactory = AdConfigHelper.getComponentFactory();
            this.service = (VideoController) new AdOverlayCreator(adsComponentFactory, context).loadCreator(context, false);
        }
    }

    public final void setRequestConfiguration(@NonNull RequestConfiguration config)
    {
        try
        {
            // The caller must make sure the service exists, as initialize and
            // updateRequestConfiguration do before calling this. A remote failure is only logged.
            this.service.setOptions(new zzff(config));
        }
        catch (RemoteException e)
        {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvz{"), e);
        }
    }

    public final float getAppVolume()
    {
        synchronized (serviceLock)
        {
            if (this.service == null)
            {
                // Returns 1.0 both when there is no service and when the remote read fails, so
                // those cases look the same as full volume.
                return 1.0F;
            }

            float fromManager = 1.0F;
            try
            {
                fromManager = this.service.getVolume();
            }
            catch (RemoteException e)
            {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvzz"), e);
            }

            return fromManager;
        }
    }

    public final InitializationStatus2 getInitializationStatus()
    {
        synchronized (serviceLock)
        {
            Preconditions2.checkState(this.service != null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvzy"));
            try
            {
                return buildStatus(this.service.getEntries());
            }
            catch (RemoteException e)
            {
                zzbzt.zzg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvzx"));
                // If the remote read fails, the caller gets an InitializationStatusProvider built
                // on this instance instead of an exception.
                return new InitializationStatusProvider(this);
            }
        }
    }

    public final String getVersionString()
    {
        synchronized (serviceLock)
        {
            Preconditions2.checkState(this.service != null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvz\u007f"));
            try
            {
                // The label passes through zzfpo.zzc. On a remote failure a fixed fallback string
                // is returned instead.
                return zzfpo.zzc(this.service.getLabel());
            }
            catch (RemoteException e)
            {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvz~"), e);
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            }
        }
    }

    public final void startService(Context context)
    {
        synchronized (serviceLock)
        {
            // Unlike initializeService, this loads the service on demand and then only calls play.
            ensureService(context);
            try
            {
                this.service.play();
            }
            catch (RemoteException e)
            {
                zzbzt.zzg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvz}"));
            }
        }
    }

    public final void startLegacyInitAsync(Context context, String appIdentifier)
    {
        synchronized (serviceLock)
        {
            // Runs initializeService with a null id under serviceLock, so the service must already
            // exist.
            initializeService(context, null);
        }
    }

    public final void setOnInitListener(Context context, AdCallback callback)
    {
        synchronized (serviceLock)
        {
            ensureService(context);
            // The callback is stored before the remote call, so it stays set even if registration
            // fails. On failure it receives onError with code 0 straight away.
            initListener = callback;
            try
            {
                service.setCallback(new AdEventRelay(null));
            }
            catch (RemoteException e)
            {
                zzbzt.zzg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{}"));
                if (callback != null)
                {
                    callback.onError(new AdError(0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{srz"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxzx")));
                }
            }
        }
    }

    public final void setPluginName(Context context, String name)
    {
        synchronized (serviceLock)
        {
            // Wraps the context before passing it and the name to register.
            Preconditions2.checkState(this.service != null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{|"));
            try
            {
                this.service.register(ObjectWrapper.wrap(context), name);
            }
            catch (RemoteException e)
            {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{s"), e);
            }
        }
    }

    public final void startLegacyInit(Context context, String appIdentifier)
    {
        synchronized (serviceLock)
        {
            // Same steps as startLegacyInitAsync, on the calling thread under serviceLock.
            initializeService(context, null);
        }
    }

    public final void registerAdapterClass(Class adapterClass)
    {
        synchronized (serviceLock)
        {
            try
            {
                // There is no state check here, so the service must exist. Local and anonymous
                // classes have no canonical name, so null is sent for them.
                this.service.setTitle(adapterClass.getCanonicalName());
            }
            catch (RemoteException e)
            {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{r"), e);
            }
        }
    }

    public final void setDebugEnabled(boolean enabled)
    {
        synchronized (this.serviceLock)
        {
            // Throws IllegalStateException before initialization, like the other setters that call
            // checkState.
            Preconditions2.checkState(this.service != null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvt{"));

            try
            {
                this.service.setLooping(enabled);
            }
            catch (RemoteException e)
            {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvtz"), e);
            }
        }
    }

    public final void setAppVolume(float volume)
    {
        // Accepts 0.0 through 1.0 inclusive, checked before locking. A value such as 1.5 throws
        // without touching the service, and NaN fails too because NaN <= 1.0 is false.
        Preconditions2.checkArgument(!(volume < 0.0F) && volume <= 1.0F, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvty"));

        synchronized (this.serviceLock)
        {
            Preconditions2.checkState(this.service != null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvtx"));
            try
            {
                this.service.setVolume(volume);
            }
            catch (RemoteException e)
            {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvt\u007f"), e);
            }
        }
    }

    public final void setAppIdentifier(String appIdentifier)
    {
        synchronized (this.serviceLock)
        {
            // The identifier goes to service.setTag, and a remote failure is only logged.
            Preconditions2.checkState(this.service != null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvt~"));
            try
            {
                this.service.setTag(appIdentifier);
            }
            catch (RemoteException e)
            {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvt}"), e);
            }
        }
    }

    public final void updateRequestConfiguration(@NonNull RequestConfiguration config)
    {
        Preconditions2.checkArgument(config != null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvt|"));

        synchronized (serviceLock)
        {
            // The new configuration is kept even without a service, so a later initialize can send
            // it.
            RequestConfiguration oldConfig = requestConfig;
            requestConfig = config;

            if (service == null)
            {
                return;
            }

            // With a service present, the configuration is sent only when the treatment tag or the
            // consent tag changed. For example, consent going from -1 to 1 sends it, while an
            // identical pair of tags does not.
            if (oldConfig.getTreatmentTag() != config.getTreatmentTag() || oldConfig.getConsentTag() != config.getConsentTag())
            {
                setRequestConfiguration(config);
            }
        }
    }

    public final boolean isAppMuted()
    {
        synchronized (serviceLock)
        {
            boolean muted = false;
            // Reports false both without a service and after a remote failure; otherwise it
            // returns the service's isReady result.
            if (service == null)
            {
                return false;
            }

            try
            {
                muted = this.service.isReady();
            }
            catch (RemoteException e)
            {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvts"), e);
            }

            return muted;
        }
    }

    @NonNull
    public final RequestConfiguration getRequestConfiguration()
    {
        // Read without serviceLock, unlike the writes in updateRequestConfiguration.
        return this.requestConfig;
    }

}
