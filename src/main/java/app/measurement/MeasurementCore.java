/*
 * Builds and holds one process-wide measurement object that wires together the preference,
 * logging, flag, tracking, database and upload helpers, then decides whether collection may run.
 * The constructor creates the helpers it always needs and posts an InitTask carrying the metadata
 * to the foreground executor. initialize, which asserts the foreground thread, builds the store,
 * database and upload helpers and sets the initialized flag that shouldUseAnalytics requires.
 * Getters pass each helper through a require check, so a helper that is not yet built or ready
 * throws IllegalStateException. applyRemoteConfig resolves consent, resets stored data when stored
 * identifiers change and starts tracking, while performNetworkUpload and handleUploadResult carry
 * one network round trip out and back.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzos;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotations.Experimental;
import annotations.Internal;
import app.selmeria.Preconditions2;
import app.util.Clock;
import app.util.DefaultClock;
import qual.NonNull;
import qual.Nullable;
import packages.PackageInfoHelper;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every helper receives this object in its constructor, and the MeasurementHost overrides below
 * give them the logger, executor, thread helper, context and clock.
 */
public final class MeasurementCore implements MeasurementHost {
    /**
     * Assigned once under the class lock in getInstance; volatile so the unlocked first null check
     * never sees a partly built instance.
     */
    public static volatile MeasurementCore sharedInstance;
    public final String appId;
    public final String appName;
    public final String appVersion;
    public final String gmpAppId;
    /**
     * Null until initialize runs, so getPreferenceStore throws before then.
     */
    public AppMetadata preferenceStore;
    /**
     * Null until initialize runs; getEventManager throws before then.
     */
    public EventDatabase eventManager;
    /**
     * Null until initialize runs; getDataManager throws before then, though applyRemoteConfig
     * reads this field directly.
     */
    public EventUploadManager dataManager;
    /**
     * Starts true and changes only through setUploadsEnabled; while false, getConsentStatus
     * returns 8.
     */
    public volatile boolean uploadsEnabled;
    public final ScreenTracker lifecycleHelper;
    /**
     * Null until initialize runs; getSessionStore throws before then.
     */
    public DeviceInfoCache sessionStore;
    public final Context context;
    public final Logger logger;
    public final Clock clock;
    public final TaskExecutor taskExecutor;
    public final SilentLogger networkClient;
    public final ThreadUtils settings;
    public final AppFlags flagHelper;
    public final AppEventManager activityTracker;
    public final SessionCounter eventHelper;
    public final MeasurementUtils networkHelper;
    public final SessionTracker2 analyticsHelper;
    public final EventFormatter uploadHelper;
    public final MeasurementPrefs prefsStore;
    /**
     * Used as the time stamp for consent settings and as the first value of lastEventTime.
     */
    public final @Internal long startTime;
    /**
     * Set only when the source bundle holds a Boolean under its key; when no earlier source
     * decides, it maps to status 0 or 5 in getConsentStatus.
     */
    public @Internal Boolean bundleFlagOne;
    /**
     * Set only when the source bundle holds a Boolean under its key; true makes getConsentStatus
     * return 2 ahead of every later source.
     */
    public @Internal Boolean bundleFlagTwo;
    public final boolean debuggable;
    /**
     * Compared with pendingCount at the end of initialize; a mismatch is logged as an error.
     */
    public int processedCount;
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Set as the last step of initialize; shouldUseAnalytics throws while this is false.
     */
    public boolean initialized = false;
    /**
     * Cached answer of shouldUseAnalytics; null means no check has run yet.
     */
    public Boolean cachedAllowed;
    /**
     * elapsedRealtime of the last permission check, in milliseconds; 0 forces a new check.
     */
    public long lastCheckTime;
    /**
     * Null means unset and is read as false by isMeasurementEnabled; getInstance and
     * setMeasurementEnabled can overwrite it after construction.
     */
    public volatile Boolean measurementEnabled;

    public MeasurementCore(AppMetadata2 metadata) {
        Preconditions2.checkNotNull(metadata);

        // The same ThreadUtils object is also published through ServiceHolder.service before any
        // other helper is built.
        ThreadUtils helper = new ThreadUtils(metadata.context);
        this.settings = helper;
        ServiceHolder.service = helper;
        Context appContext = metadata.context;
        this.context = appContext;
        this.appId = metadata.appId;
        this.appName = metadata.gmpAppId;
        this.appVersion = metadata.appInstanceId;
        this.debuggable = metadata.measurementEnabled;
        this.measurementEnabled = metadata.debugEnabled;
        this.gmpAppId = metadata.appVersion;
        this.uploadsEnabled = true;
        zzcl sourceConfig = metadata.sourceConfig;
        // Either flag stays null when there is no config, no bundle, or a non-Boolean under its
        // key.
        if (sourceConfig != null && sourceConfig.zzg != null) {
            Object val1 = sourceConfig.zzg.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}zz"));
            if (val1 instanceof Boolean) {
                bundleFlagOne = (Boolean) val1;
            }
            Object val2 = sourceConfig.zzg.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}z{"));
            if (val2 instanceof Boolean) {
                bundleFlagTwo = (Boolean) val2;
            }
        }
        zzib.zzd(this.context);
        Clock clock = DefaultClock.getInstance();
        this.clock = clock;
        Long timestamp = metadata.timestamp;
        // A caller-supplied timestamp wins; a null timestamp gives clock.currentTimeMillis() at
        // this moment.
        startTime = timestamp != null ? timestamp.longValue() : clock.currentTimeMillis();
        // Helpers are built one at a time and each is stored in its field right after its init
        // call, so code run during a later step can reach the earlier ones through their getters.
        AppFlags appFlags = new AppFlags(this);
        this.flagHelper = appFlags;
        MeasurementPrefs measurementPrefs = new MeasurementPrefs(this);
        measurementPrefs.init();
        this.prefsStore = measurementPrefs;
        Logger logger = new Logger(this);
        logger.init();
        this.logger = logger;
        MeasurementUtils measurementUtils = new MeasurementUtils(this);
        measurementUtils.init();
        this.networkHelper = measurementUtils;
        LoggableCheck loggableCheck = new LoggableCheck(metadata, this);
        this.uploadHelper = new EventFormatter(loggableCheck);
        this.eventHelper = new SessionCounter(this);
        ScreenTracker lifecycleHelper = new ScreenTracker(this);
        lifecycleHelper.initialize();
        this.lifecycleHelper = lifecycleHelper;
        AppEventManager appEventManager = new AppEventManager(this);
        appEventManager.initialize();
        this.activityTracker = appEventManager;
        SessionTracker2 sessionTracker2 = new SessionTracker2(this);
        sessionTracker2.initialize();
        this.analyticsHelper = sessionTracker2;
        SilentLogger silentLogger = new SilentLogger(this);
        silentLogger.init();
        this.networkClient = silentLogger;
        TaskExecutor taskExecutor = new TaskExecutor(this);
        taskExecutor.init();
        this.taskExecutor = taskExecutor;
        // Activity callbacks are registered only when there is no source config or its zzb field
        // is 0.
        boolean isFlagEnabled = false;
        zzcl startConfig = metadata.sourceConfig;
        if (startConfig == null || startConfig.zzb == 0) {
            isFlagEnabled = true;
        }
        if (this.context.getApplicationContext() instanceof Application) {
            AppEventManager appEventManager2 = getActivityTracker();
            // The check is repeated on the application context reached through the activity
            // tracker's own context reference.
            if (appEventManager2.context.context.getApplicationContext() instanceof Application) {
                Application application = (Application) appEventManager2.context.context.getApplicationContext();
                // The callback object is created once and reused on later registrations.
                if (appEventManager2.lifecycleCallbacks == null) {
                    appEventManager2.lifecycleCallbacks = new ActivityLifecycleTracker(appEventManager2);
                }
                if (isFlagEnabled) {
                    // Unregistering first keeps the same callback from being registered twice with
                    // the Application.
                    application.unregisterActivityLifecycleCallbacks(appEventManager2.lifecycleCallbacks);
                    application.registerActivityLifecycleCallbacks(appEventManager2.lifecycleCallbacks);
                    LogHelper3.logWarning(appEventManager2.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}zt"));
                }
            }
        } else {
            // Without an Application context no activity callbacks are installed; only a warning
            // is logged.
            LogHelper2.logWarning(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}zu"));
        }
        // The store, database and upload fields stay null until initialize runs, so their getters
        // throw until then.
        taskExecutor.postForeground(new InitTask(this, metadata));
    }

    /**
     * Returns the shared instance and builds it on the first call; context and its application
     * context must be non-null or the checks below throw.
     */
    public static MeasurementCore getInstance(Context context, zzcl config, Long timestamp) {
        // A config that lacks zze or zzf is rebuilt keeping zza to zzd and the bundle, with null
        // passed for the other arguments; a null config is left as is.
        if (!(config == null || (config.zze != null && config.zzf != null))) {
            config = new zzcl(config.zza, config.zzb, config.zzc, config.zzd, null, null, config.zzg, null);
        }
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the second null check under the lock ensures that two racing
        // first calls build only one instance.
        if (sharedInstance == null) {
            synchronized (MeasurementCore.class) {
                if (sharedInstance == null) {
                    AppMetadata2 metadata = new AppMetadata2(context, config, timestamp);
                    sharedInstance = new MeasurementCore(metadata);
                }
            }
        } else if (config != null) {
            Bundle bundle = config.zzg;
            if (bundle != null && bundle.containsKey(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{|"))) {
                Preconditions2.checkNotNull(sharedInstance);
                sharedInstance.measurementEnabled = config.zzg.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{|"));
            }
        }
        Preconditions2.checkNotNull(sharedInstance);
        return sharedInstance;
    }

    /**
     * Second stage of startup; it must run on the foreground thread, and it ends by setting
     * initialized.
     */
    public static void initialize(MeasurementCore core, AppMetadata2 metadata) {
        core.getServiceManager().assertOnForegroundThread();
        core.flagHelper.getDefaultStringValue();
        DeviceInfoCache sessionStore = new DeviceInfoCache(core);
        sessionStore.init();
        core.sessionStore = sessionStore;
        // The first-open time from the metadata goes to this store.
        AppMetadata preferenceStore = new AppMetadata(core, metadata.firstOpenTime);
        preferenceStore.initialize();
        core.preferenceStore = preferenceStore;
        EventDatabase eventManager = new EventDatabase(core);
        eventManager.initialize();
        core.eventManager = eventManager;
        EventUploadManager dataManager = new EventUploadManager(core);
        dataManager.initialize();
        core.dataManager = dataManager;
        core.networkHelper.shutdownNow();
        core.prefsStore.shutdownNow();
        core.preferenceStore.stopNow();
        LogWriter infoLogger = core.getLogger().getInfoLogger();
        core.flagHelper.getFixedLong();
        // Logs the fixed value 79000, the same number performNetworkUpload passes to
        // buildUploadUrl.
        infoLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{}"), Long.valueOf(79000L));
        core.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{~"));
        String currentAppId = preferenceStore.getAppId();
        // These checks run only when the core's own appId is empty; which message is logged
        // depends on isSameAppId for the stored id.
        if (TextUtils.isEmpty(core.appId)) {
            if (core.getNetworkHelper().isSameAppId(currentAppId)) {
                core.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{\u007f"));
            } else {
                LogWriter writer = core.getLogger().getInfoLogger();
                // String.valueOf turns a null id into the text "null", so concat cannot throw
                // here.
                String value = String.valueOf(currentAppId);
                writer.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{x").concat(value));
            }
        }

        core.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{y"));
        // A mismatch between calls to incrementProcessedCount and incrementPendingCount is logged
        // with both counts; initialization continues anyway.
        if (core.processedCount != core.pendingCount.get()) {
            core.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{z"), core.processedCount, core.pendingCount.get());
        }

        // Set last, so shouldUseAnalytics fails until every helper above exists.
        core.initialized = true;
    }

    public static final void throwIllegalState() {
        throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{{"));
    }

    /**
     * Checks only that the component exists; no readiness state is tested.
     */
    public static final void requireBaseComponent(BaseComponent component) {
        if (component == null) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{t"));
        }
    }

    /**
     * Throws on null, and also unless isStopped() returns true; the second message has the
     * component's class appended.
     */
    public static final void requireLifecycleComponent(LifecycleComponent component) {
        if (component == null) {
            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{t");
            throw new IllegalStateException(message);
        }
        if (!component.isStopped()) {
            String className = String.valueOf(component.getClass());
            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvx").concat(className);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws on null, and also unless isInitialized() returns true; the second message has the
     * component's class appended.
     */
    public static final void requireLifecycleBaseComponent(LifecycleBaseComponent component) {
        if (component == null) {
            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{t");
            throw new IllegalStateException(message);
        }
        if (!component.isInitialized()) {
            String className = String.valueOf(component.getClass());
            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvx").concat(className);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Each getter picks the check that matches the helper's kind: a null check, isStopped, or
     * isInitialized.
     */
    public final @NonNull MeasurementPrefs getPrefsStore() {
        requireBaseComponent(prefsStore);
        return prefsStore;
    }

    public final @NonNull AppEventManager getActivityTracker() {
        requireLifecycleComponent(activityTracker);
        return activityTracker;
    }

    public final @NonNull SilentLogger getNetworkClient() {
        requireLifecycleBaseComponent(networkClient);
        return networkClient;
    }

    public final @NonNull ScreenTracker getLifecycleHelper() {
        requireLifecycleComponent(lifecycleHelper);
        return lifecycleHelper;
    }

    public final @NonNull EventUploadManager getDataManager() {
        requireLifecycleComponent(dataManager);
        return dataManager;
    }

    public final @NonNull SessionTracker2 getAnalyticsHelper() {
        requireLifecycleComponent(analyticsHelper);
        return analyticsHelper;
    }

    public final @NonNull MeasurementUtils getNetworkHelper() {
        requireBaseComponent(networkHelper);
        return networkHelper;
    }

    /**
     * Atomic, so calls from any thread are counted; initialize compares this count with
     * processedCount.
     */
    public final void incrementPendingCount() {
        pendingCount.incrementAndGet();
    }

    /**
     * Handles an HTTP result. Status 200, 204 and 304 with no error and a JSON body naming a uri
     * that an installed activity can open lead to an internal event, saving the uri and number to
     * a preferences file, and a broadcast. Every other outcome is only logged.
     */
    public final void handleUploadResult(String appId, int status, Throwable error, byte[] body, Map headers) {
        String doubleKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v{");
        String labelKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs|");
        // Used by optString for a missing uri or label.
        String defaultValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        String uriKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{u");
        // Every other status logs a warning with the status and error and returns; 304 passes
        // through unchanged.
        if (!(status == 200 || status == 204)) {
            if (status == 304) {
                status = 304;
            } else {
                getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|rt"), Integer.valueOf(status), error);
                return;
            }
        }

        // With an accepted status and a non-null error, control skips to the warning at the end.
        if (error == null) {
            // Set for every accepted status without an error, before the body is checked, so an
            // empty body still sets it.
            getPrefsStore().debugFlag.setValue(true);
            if (body == null || body.length == 0) {
                getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|r{"));
                return;
            }
            // Decoded with the platform default charset.
            String json = new String(body);
            try {
                JSONObject object = new JSONObject(json);
                String uri = object.optString(uriKey, defaultValue);
                String label = object.optString(labelKey, defaultValue);
                // A missing or non-numeric value gives 0.0.
                double value = object.optDouble(doubleKey, 0.0D);
                if (TextUtils.isEmpty(uri)) {
                    getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|r|"));
                    return;
                }

                BaseComponent helper = getNetworkHelper();
                if (!TextUtils.isEmpty(uri)) {
                    // A null or empty list means no installed activity can handle the uri, which
                    // leads to the warning with label and uri below.
                    List<ResolveInfo> activities = helper.context.context.getPackageManager().queryIntentActivities(new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yu"), Uri.parse(uri)), 0);
                    if (activities != null && !activities.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(labelKey, label);
                        bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fvy"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|r}"));
                        activityTracker.logInternalEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"),
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|p"), bundle);
                        helper = getNetworkHelper();
                        if (!TextUtils.isEmpty(uri)) {
                            boolean committed;
                            try {
                                // Mode 0 is Context.MODE_PRIVATE.
                                SharedPreferences.Editor editor = helper.context.context.getSharedPreferences(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|r~"), 0).edit();
                                editor.putString(uriKey, uri);
                                // SharedPreferences has no double type, so the raw bits are
                                // stored: 1.5 becomes 0x3FF8000000000000, read back with
                                // Double.longBitsToDouble.
                                editor.putLong(doubleKey, Double.doubleToRawLongBits(value));
                                // commit writes synchronously and returns whether it succeeded;
                                // the broadcast below is sent only on success.
                                committed = editor.commit();
                            } catch (RuntimeException e) {
                                helper.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|rx"), e);
                                return;
                            }

                            if (committed) {
                                Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|r\u007f"));
                                helper.context.context.sendBroadcast(intent);
                            }
                        }
                        return;
                    }
                }

                getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|ry"), label, uri);
                return;
            } catch (JSONException e) {
                getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|rz"), e);
                return;
            }
        }

        // Reached only when the status was accepted but an error was passed.
        getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|rt"), Integer.valueOf(status), error);
    }

    /**
     * Queues an upload when the flag helper allows it, the pair's second element is false, its
     * first is a non-empty string, and the device reports a connected network; otherwise it only
     * logs.
     */
    @Experimental
    public final void performNetworkUpload() {
        getServiceManager().assertOnForegroundThread();
        requireLifecycleBaseComponent(getNetworkClient());
        String currentAppId = getPreferenceStore().getAppId();
        // pair.second is unboxed below, so it must be a non-null Boolean.
        Pair pair = getPrefsStore().getAdvertisingIdInfo(currentAppId);
        if (flagHelper.isNotDisabled() && !(Boolean) pair.second && !TextUtils.isEmpty((CharSequence) pair.first)) {
            SilentLogger client = getNetworkClient();
            client.requireInitialized();
            ConnectivityManager manager = (ConnectivityManager) client.context.context
                    .getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyu"));
            NetworkInfo info = null;
            if (manager != null) {
                // Without the permission info stays null, which is treated as no connection.
                try {
                    info = manager.getActiveNetworkInfo();
                } catch (SecurityException e) {
                    // without the permission the network state stays unknown
                }
            }
            if (info != null && info.isConnected()) {
                MeasurementUtils utils = getNetworkHelper();
                getPreferenceStore().context.flagHelper.getFixedLong();
                // Passes the fixed 79000 and the stored install time minus one; a stored 1000
                // gives 999.
                URL url = utils.buildUploadUrl(79000L, currentAppId, (String) pair.first,
                        getPrefsStore().installTime.get() + -1L);
                // A null URL means nothing is queued and nothing is logged.
                if (url != null) {
                    SilentLogger uploader = getNetworkClient();
                    ContextHolder callback = new ContextHolder(this);
                    uploader.assertOnForegroundThread();
                    uploader.requireInitialized();
                    Preconditions2.checkNotNull(url);
                    Preconditions2.checkNotNull(callback);
                    // The upload itself runs on the background executor; the task gets the app id,
                    // URL and callback, with null for two other arguments.
                    uploader.context.getServiceManager().enqueueBackground(new UploadTask3(uploader, currentAppId, url, null, null, callback));
                }
                return;
            }
            LogHelper2.logWarning(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|ru"));
            return;
        }
        getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|s|"));
    }

    @Experimental
    public final void setUploadsEnabled(boolean enabled) {
        getServiceManager().assertOnForegroundThread();
        this.uploadsEnabled = enabled;
    }

    @Experimental
    public final void setMeasurementEnabled(boolean enabled) {
        measurementEnabled = enabled;
    }

    @Experimental
    public final void applyRemoteConfig(zzcl config) {
        getServiceManager().assertOnForegroundThread();
        ConsentSettings existing = getPrefsStore().getConsent();
        int currentSetting = existing.getLevel();
        Boolean flag1 = flagHelper.getBooleanMetaData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|s}"));
        Boolean flag2 = flagHelper.getBooleanMetaData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|s~"));

        ConsentSettings otherSettings = null;
        // Consent source in priority order: metadata flags when either is set and isSampled(-10)
        // holds; else, with a stored gmp id and level 0, 10, 30 or 40, an all-null setting at -10
        // goes straight to the tracker; else, with no gmp id, the config bundle at level 30 when
        // complete. For instance level 20 with a gmp id matches none, so nothing changes.
        if ((flag1 != null || flag2 != null) && getPrefsStore().isSampled(-10)) {
            otherSettings = new ConsentSettings(flag1, flag2, -10);
        } else if (!TextUtils.isEmpty(getPreferenceStore().getGmpAppId()) &&
                (currentSetting == 0 || currentSetting == 30 || currentSetting == 10
                        || currentSetting == 30 || currentSetting == 30 || currentSetting == 40)) {
            getActivityTracker().setConsentSettings(new ConsentSettings(null, null, -10), startTime);
        } else if (TextUtils.isEmpty(getPreferenceStore().getGmpAppId()) && config != null && config.zzg != null
                && getPrefsStore().isSampled(30)) {
            ConsentSettings remoteSettings = ConsentSettings.fromBundle(config.zzg, 30);
            if (remoteSettings.isComplete()) {
                otherSettings = remoteSettings;
            }
        }

        // A chosen setting is applied and also replaces existing for the updateMeasurementEnabled
        // call.
        if (otherSettings != null) {
            getActivityTracker().setConsentSettings(otherSettings, startTime);
            existing = otherSettings;
        }

        getActivityTracker().updateMeasurementEnabled(existing);

        // Zero means no time stored yet, so the first run seeds it with startTime.
        if (getPrefsStore().lastEventTime.get() == 0L) {
            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|s\u007f"), startTime);
            getPrefsStore().lastEventTime.set(startTime);
        }

        getActivityTracker().eventHelper.reportSession();
        if (shouldUseAnalytics()) {
            // Compares the current gmp and ga ids with the values saved under two keys on the
            // previous run.
            if (!TextUtils.isEmpty(getPreferenceStore().getGmpAppId()) || !TextUtils.isEmpty(getPreferenceStore().getGaAppId())) {
                MeasurementUtils networkHelper = getNetworkHelper();
                String gmpId = getPreferenceStore().getGmpAppId();
                MeasurementPrefs pf1 = getPrefsStore();
                pf1.assertOnForegroundThread();
                SharedPreferences p1 = pf1.getPreferences();
                String prev1 = p1.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv{"), null);
                String newAppInstanceId = getPreferenceStore().getGaAppId();
                MeasurementPrefs pf0 = getPrefsStore();
                pf0.assertOnForegroundThread();
                SharedPreferences p2 = pf0.getPreferences();
                String prev2 = p2.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvt"), null);
                // On a change, stored preferences, the event database and the user id are reset
                // and an upload is scheduled; lastEventTime restarts at startTime.
                if (networkHelper.valuesDiffer(gmpId, prev1, newAppInstanceId, prev2)) {
                    getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|p}"));
                    MeasurementPrefs pf = getPrefsStore();
                    pf.assertOnForegroundThread();
                    // Read before clear() so the stored consent boolean survives the reset;
                    // apply() updates the in-memory map at once, so the later write sees the
                    // cleared state.
                    Boolean saved = pf.getStoredBoolean();
                    SharedPreferences.Editor editor = pf.getPreferences().edit();
                    editor.clear();
                    editor.apply();
                    if (saved != null) {
                        pf.setStoredBoolean(saved);
                    }
                    getEventManager().clearAll();
                    dataManager.scheduleUpload();
                    dataManager.connectToService();
                    getPrefsStore().lastEventTime.set(startTime);
                    getPrefsStore().userIdPref.setValue(null);
                }
                // The current ids are saved on every run so the next run compares against them.
                MeasurementPrefs pf2 = getPrefsStore();
                String gmpAppIdVal = getPreferenceStore().getGmpAppId();
                pf2.assertOnForegroundThread();
                SharedPreferences.Editor editor1 = pf2.getPreferences().edit();
                editor1.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv{"), gmpAppIdVal);
                editor1.apply();
                MeasurementPrefs pf3 = getPrefsStore();
                String instanceIdVal = getPreferenceStore().getGaAppId();
                pf3.assertOnForegroundThread();
                SharedPreferences.Editor editor2 = pf3.getPreferences().edit();
                editor2.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvt"), instanceIdVal);
                editor2.apply();
            }
            // The user id is kept only while analytics storage consent is granted.
            if (!getPrefsStore().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                getPrefsStore().userIdPref.setValue(null);
            }
            getActivityTracker().setAppInstanceId(getPrefsStore().userIdPref.getValue());
            zzos.zzc();
            // When the class-check flag is on and the named class cannot be loaded, a non-empty
            // session token is logged and cleared.
            if (flagHelper.getBooleanFlag(null, FlagRegistry.classCheck)) {
                MeasurementUtils networkHelper2 = getNetworkHelper();
                try {
                    networkHelper2.context.context.getClassLoader().loadClass(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|p~"));
                } catch (ClassNotFoundException e) {
                    if (!TextUtils.isEmpty(getPrefsStore().sessionTokenPref.getValue())) {
                        getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|p\u007f"));
                        getPrefsStore().sessionTokenPref.setValue(null);
                    }
                }
            }
            if (!TextUtils.isEmpty(getPreferenceStore().getGmpAppId()) || !TextUtils.isEmpty(getPreferenceStore().getGaAppId())) {
                boolean dataCollectionEnabled = hasFullConsent();
                // Writes the inverse of hasFullConsent only when no setting is stored yet and
                // isFlagEnabled is false; full consent (status 0) stores false.
                if (!getPrefsStore().hasDataCollectionSetting() && !flagHelper.isFlagEnabled()) {
                    getPrefsStore().setDataCollectionEnabled(!dataCollectionEnabled);
                }
                // App initialization in the tracker runs only with full consent.
                if (dataCollectionEnabled) {
                    getActivityTracker().runAppInitialization();
                }
                getAnalyticsHelper().startListener.checkBackground();
                // A new, empty AtomicReference is passed on each run.
                getDataManager().queryReference(new AtomicReference());
                getDataManager().setDefaultParams(getPrefsStore().consentPref.getBundle());
            }
        } else {
            // When analytics is not allowed but consent is full, each failing requirement that
            // shouldUseAnalytics checks is logged by its own message.
            if (hasFullConsent()) {
                MeasurementUtils am = getNetworkHelper();
                if (!am.hasPackagePermission(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|sx"))) {
                    LogHelper.log(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|sy"));
                }
                if (!am.hasPackagePermission(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|sz"))) {
                    LogHelper.log(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|s{"));
                }
                if (!PackageInfoHelper.forContext(context).isCallerInstantApp()
                        && !flagHelper.isEnabled()) {
                    if (!MeasurementUtils.isReceiverEnabled(context)) {
                        LogHelper.log(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|st"));
                    }
                    if (!MeasurementUtils.isServiceComponentEnabled(context, false)) {
                        LogHelper.log(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|su"));
                    }
                }
                LogHelper.log(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|p|"));
            }
        }

        // Set at the end of both branches.
        getPrefsStore().ticketCheck.setValue(true);
    }

    @Experimental
    public final boolean isMeasurementEnabled() {
        // A null value counts as false.
        return this.measurementEnabled != null && this.measurementEnabled;
    }

    @Experimental
    public final boolean hasFullConsent() {
        // True only for status 0; every other code from getConsentStatus denies.
        return getConsentStatus() == 0;
    }

    @Experimental
    public final boolean isUploadsEnabled() {
        getServiceManager().assertOnForegroundThread();
        return uploadsEnabled;
    }

    /**
     * True for both null and empty appId.
     */
    public final @NonNull boolean isAppIdMissing() {
        return TextUtils.isEmpty(this.appId);
    }

    @Experimental
    public final boolean shouldUseAnalytics() {
        // Throws until initialize has finished.
        if (!this.initialized) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|px"));
        }

        getServiceManager().assertOnForegroundThread();
        Boolean allowed = this.cachedAllowed;
        // A negative result is checked again once it is more than a second old
        if (allowed == null || this.lastCheckTime == 0L
                || !allowed && Math.abs(clock.elapsedRealtime() - this.lastCheckTime) > 1000L) {
            this.lastCheckTime = clock.elapsedRealtime();
            boolean hasFirstPermission = getNetworkHelper().hasPackagePermission(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|sx"));
            // Requires both permissions, and then an instant app, the flag, or an enabled receiver
            // together with an enabled service component.
            this.cachedAllowed = hasFirstPermission
                    && getNetworkHelper().hasPackagePermission(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|sz"))
                    && (PackageInfoHelper.forContext(context).isCallerInstantApp() || flagHelper.isEnabled()
                    || MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceComponentEnabled(context, false));
            if (this.cachedAllowed) {
                // Once the first checks pass, a valid gmp id with ga id or a non-empty ga id is
                // still needed.
                this.cachedAllowed = getNetworkHelper().isValidNameAndOrigin(getPreferenceStore().getGmpAppId(), getPreferenceStore().getGaAppId())
                        || !TextUtils.isEmpty(getPreferenceStore().getGaAppId());
            }
        }
        return this.cachedAllowed;
    }

    @Experimental
    public final int getConsentStatus() {
        getServiceManager().assertOnForegroundThread();
        if (flagHelper.isFlagEnabled()) {
            return 1;
        }
        if (this.bundleFlagTwo != null && bundleFlagTwo) {
            return 2;
        }
        getServiceManager().assertOnForegroundThread();
        if (!this.uploadsEnabled) {
            return 8;
        }
        Boolean prefsConsent = getPrefsStore().getStoredBoolean();
        if (prefsConsent != null) {
            return prefsConsent ? 0 : 3;
        }
        prefsConsent = flagHelper.getBooleanMetaData(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|py"));
        if (prefsConsent != null) {
            return prefsConsent ? 0 : 4;
        }
        if (this.bundleFlagOne != null) {
            return bundleFlagOne ? 0 : 5;
        }
        if (this.measurementEnabled != null) {
            return measurementEnabled ? 0 : 7;
        }
        return 0;
    }

    public final @NonNull SessionCounter getEventHelper() {
        // Only a null check, with the same message requireBaseComponent uses.
        SessionCounter android = this.eventHelper;
        if (android == null) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{t"));
        }
        return android;
    }

    public final @NonNull DeviceInfoCache getSessionStore() {
        requireLifecycleBaseComponent(this.sessionStore);
        return this.sessionStore;
    }

    public final @NonNull AppMetadata getPreferenceStore() {
        requireLifecycleComponent(this.preferenceStore);
        return this.preferenceStore;
    }

    public final @NonNull EventDatabase getEventManager() {
        requireLifecycleComponent(this.eventManager);
        return this.eventManager;
    }

    @Override
    @NonNull
    public final Logger getLogger() {
        requireLifecycleBaseComponent(this.logger);
        return this.logger;
    }

    @Override
    @NonNull
    public final TaskExecutor getServiceManager() {
        requireLifecycleBaseComponent(this.taskExecutor);
        return this.taskExecutor;
    }

    /**
     * Returns null instead of throwing, for callers that can run before the logger is ready.
     */
    public final Logger getLoggerIfReady() {
        Logger android = this.logger;
        if (android != null && android.isInitialized()) {
            return android;
        }
        return null;
    }

    @Nullable
    public final TaskExecutor getTaskExecutor() {
        // Skips the readiness check that getServiceManager applies.
        return this.taskExecutor;
    }

    public final @NonNull String getAppId() {
        return this.appId;
    }

    public final @NonNull String getAppName() {
        return this.appName;
    }

    public final @NonNull String getAppVersion() {
        return this.appVersion;
    }

    public final @NonNull String getGmpAppId() {
        return this.gmpAppId;
    }

    @Override
    @NonNull
    public final ThreadUtils getHelper() {
        // Returns the ThreadUtils object that is also stored in ServiceHolder.service.
        return this.settings;
    }

    public final void incrementProcessedCount() {
        // A plain increment without atomicity, unlike incrementPendingCount.
        processedCount++;
    }

    public final @NonNull boolean isDebuggable() {
        return this.debuggable;
    }

    public final @NonNull AppFlags getFlagHelper() {
        return this.flagHelper;
    }

    public final @NonNull EventFormatter getUploadHelper() {
        return this.uploadHelper;
    }

    @Override
    @NonNull
    public final Context getContext() {
        return context;
    }

    @Override
    @NonNull
    public final Clock getClock() {
        return clock;
    }

}
