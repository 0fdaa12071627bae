package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import app.annotation.Experimental;
import app.annotation.Internal;
import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AppEventDispatcher implements MeasurementHost {

    public final ConfigUrlResolver configCache;
    public AnalyticsStorageManager database;
    public final AppConfigStore appStore;
    public final NetworkStateHelper eventLogger;
    public AppMetrics backoff;
    public CacheManager cache;
    public final MeasurementCore appContainer;
    public final MeasurementUtils2 codec;
    public boolean enabled;
    public boolean initialized;
    public UploadScheduler appInfo;
    public long lastAttemptTime;
    public List pendingTasks;
    @Internal
    public long backoffUntil;
    public List pendingEvents;
    public List eventsBuffer;
    public ConditionalEvent config;
    public String appId;
    public AppComponents metadataBuilder;
    public PackageVersionCheck commandHandler;
    public static volatile AppEventDispatcher instance;

    @Experimental
    public final String generateRandomId(ConsentSettings consentSettings) {
        if (!consentSettings.isGranted(ConsentType.ANALYTICS)) {
            return null;
        } else {
            byte[] randomBytes = new byte[16];
            getAnalyticsHelper().getSecureRandom().nextBytes(randomBytes);
            Locale locale = Locale.US;
            Object[] formatArgs = {new BigInteger(1, randomBytes)};
            return String.format(locale, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), formatArgs);
        }
    }

    @Experimental
    public final void processEvent(zzau event, zzq appMetadata) {
        Preconditions2.checkNotNull(appMetadata);
        Preconditions2.checkNotEmpty(appMetadata.a);
        getServiceManager().assertOnForegroundThread();
        checkReady();
        String packageName = appMetadata.a;
        long timestamp = event.F;
        EventBundleWrapper wrapper = EventBundleWrapper.fromEvent(event);
        getServiceManager().assertOnForegroundThread();
        ConditionalEvent cond = null;
        if (config != null) {
            String configuredAppId = appId;
            if (configuredAppId != null && configuredAppId.equals(packageName)) {
                cond = config;
            }
        }
        MeasurementUtils.copyUserPropertyToBundle(cond, wrapper.params, false);
        event = wrapper.toEvent();
        requireInitialized(codec);
        if (!MeasurementUtils2.hasIdentity(event, appMetadata)) {
            return;
        }
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        List allowedEvents = appMetadata.V;
        if (allowedEvents != null) {
            if (!allowedEvents.contains(event.a)) {
                getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), packageName, event.a, event.c);
                return;
            }
            Bundle bundle = event.b.l3();
            bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 1L);
            event = new zzau(event.a, new zzas(bundle), event.c, event.F);
        }
        AnalyticsStorageManager storageManager = database;
        requireInitialized(storageManager);
        storageManager.beginTransactionChecked();
        try {
            AnalyticsStorageManager storageManager1 = database;
            requireInitialized(storageManager1);
            Preconditions2.checkNotEmpty(packageName);
            storageManager1.checkThread();
            storageManager1.checkInitialized();
            List pendingProperties;
            if (timestamp < 0L) {
                storageManager1.core.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName), timestamp);
                pendingProperties = Collections.emptyList();
            } else {
                pendingProperties = storageManager1.queryEventsByQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new String[]{
                    packageName, String.valueOf(timestamp)
                });
            }
            for (zzac property : (List<zzac>) pendingProperties) {
                if (property != null) {
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), property.a, appContainer.getUploadHelper().formatUserPropertyName(property.c.b), property.c.j3());
                    zzau propertyEvent = property.I;
                    if (propertyEvent != null) {
                        processEvent2(new zzau(propertyEvent, timestamp), appMetadata);
                    }
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.deleteConditionalProperty(packageName, property.c.b);
                }
            }
            storageManager1 = database;
            requireInitialized(storageManager1);
            Preconditions2.checkNotEmpty(packageName);
            storageManager1.checkThread();
            storageManager1.checkInitialized();
            List staleProperties;
            if (timestamp < 0L) {
                storageManager1.core.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName), timestamp);
                staleProperties = Collections.emptyList();
            } else {
                staleProperties = storageManager1.queryEventsByQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new String[]{
                    packageName, String.valueOf(timestamp)
                });
            }
            ArrayList staleEvents = new ArrayList<>(staleProperties.size());
            for (zzac property : (List<zzac>) staleProperties) {
                if (property != null) {
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), property.a, appContainer.getUploadHelper().formatUserPropertyName(property.c.b), property.c.j3());
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.deleteEventRecord(packageName, property.c.b);
                    zzau propertyEvent = property.M;
                    if (propertyEvent != null) {
                        staleEvents.add(propertyEvent);
                    }
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.deleteConditionalProperty(packageName, property.c.b);
                }
            }
            for (zzau staleEvent : (ArrayList<zzau>) staleEvents) {
                processEvent2(new zzau(staleEvent, timestamp), appMetadata);
            }
            storageManager1 = database;
            requireInitialized(storageManager1);
            String eventName = event.a;
            Preconditions2.checkNotEmpty(packageName);
            Preconditions2.checkNotEmpty(eventName);
            storageManager1.checkThread();
            storageManager1.checkInitialized();
            List triggeredProperties;
            if (timestamp < 0L) {
                storageManager1.core.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName),
                        storageManager1.core.getUploadHelper().formatEventName(eventName), timestamp);
                triggeredProperties = Collections.emptyList();
            } else {
                triggeredProperties = storageManager1.queryEventsByQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new String[]{
                    packageName, eventName, String.valueOf(timestamp)
                });
            }
            ArrayList triggeredEvents = new ArrayList<>(triggeredProperties.size());
            for (zzac property : (List<zzac>) triggeredProperties) {
                if (property != null) {
                    zzlk userProperty = property.c;
                    EventAndProperties eventAndProperties = new EventAndProperties(Preconditions2.checkNotNull(property.a), property.b, userProperty.b, timestamp, Preconditions2.checkNotNull(userProperty.j3()));
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    if (storageManager1.insertConditionalProperty(eventAndProperties)) {
                        getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), property.a, appContainer.getUploadHelper().formatUserPropertyName(eventAndProperties.name), eventAndProperties.value);
                    } else {
                        getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(property.a), appContainer.getUploadHelper().formatUserPropertyName(eventAndProperties.name), eventAndProperties.value);
                    }
                    zzau propertyEvent = property.K;
                    if (propertyEvent != null) {
                        triggeredEvents.add(propertyEvent);
                    }
                    property.c = new zzlk(eventAndProperties);
                    property.G = true;
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.insertEvent(property);
                }
            }
            processEvent2(event, appMetadata);
            for (zzau triggeredEvent : (ArrayList<zzau>) triggeredEvents) {
                processEvent2(new zzau(triggeredEvent, timestamp), appMetadata);
            }
            storageManager = database;
            requireInitialized(storageManager);
            storageManager.markTransactionSuccessful();
        } finally {
            storageManager = database;
            requireInitialized(storageManager);
            storageManager.endTransactionChecked();
        }
    }

    public final String fetchAppInstanceId(zzq appMetadata) {
        Future appInstanceTask = getServiceManager().submit(new AppInstanceIdTask(this, appMetadata));
        try {
            return (String) appInstanceTask.get(0x7530L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(appMetadata.a), e);
            return null;
        }
    }

    @Experimental
    public final void buildEventForApp(zzau event, String packageName) {
        AnalyticsStorageManager storageManager = database;
        requireInitialized(storageManager);
        ConfigState configState = storageManager.readAppInfo(packageName);
        if (configState == null || TextUtils.isEmpty(configState.getConsentString())) {
            getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), packageName);
            return;
        }
        Boolean versionMatches = isAppVersionMatching(configState);
        if (versionMatches != null) {
            if (!versionMatches) {
                getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName));
                return;
            }
        } else if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(event.a)) {
            getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName));
        }
        String appVersion = configState.getAppVersion();
        String consentString = configState.getConsentString();
        long versionCode = configState.getVersionCode();
        String thirdPartyId = configState.getThirdPartyId();
        long maxTimestamp = configState.getMaxTimestamp();
        long totalEvents = configState.getTotalEvents();
        boolean firstLaunch = configState.isFirstLaunch();
        String appInstanceId = configState.getAppInstanceId();
        configState.getLegacyTime();
        boolean optedIn = configState.isOptedIn();
        String appStoreName = configState.getAppStore();
        Boolean measurementEnabled = configState.getMeasurementEnabled();
        long firstOpenTimestamp = configState.getFirstOpenTimestamp();
        List eligibleHits = configState.getEligibleHits();
        String consentState = getAppStatus(packageName).serialize();
        boolean tracked = configState.isTracked();
        long lastHitTime = configState.getLastHitTime();
        String extra = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        handleEvent(event, new zzq(packageName, appVersion, consentString, versionCode, thirdPartyId, maxTimestamp, totalEvents, null, firstLaunch, false, appInstanceId, 0L, 0L, 0, optedIn, false, appStoreName, measurementEnabled, firstOpenTimestamp, eligibleHits, null, consentState, extra, null, tracked, lastHitTime));
    }

    @Experimental
    public final void handleEvent(zzau event, zzq appMetadata) {
        Preconditions2.checkNotEmpty(appMetadata.a);
        EventBundleWrapper wrapper = EventBundleWrapper.fromEvent(event);
        MeasurementUtils analyticsHelper = getAnalyticsHelper();
        Bundle params = wrapper.params;
        AnalyticsStorageManager storageManager = database;
        requireInitialized(storageManager);
        analyticsHelper.copyAbsentEntries(params, storageManager.readBundle(appMetadata.a));
        getAnalyticsHelper().truncateEventParams(wrapper, getAppConfig().getMaxEventParams(appMetadata.a));
        zzau processedEvent = wrapper.toEvent();
        String eventName = processedEvent.a;
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(eventName)) {
            String source = processedEvent.b.p3(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(source)) {
                String propertyValue = processedEvent.b.p3(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                if (!TextUtils.isEmpty(propertyValue)) {
                    long timestamp = processedEvent.F;
                    String propertyName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    String origin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    setUserProperty(new zzlk(propertyName, timestamp, propertyValue, origin), appMetadata);
                }
            }
        }
        processEvent(processedEvent, appMetadata);
    }

    @Experimental
    public final void addPendingTask(Runnable runnable) {
        getServiceManager().assertOnForegroundThread();
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        pendingTasks.add(runnable);
    }

    @Internal
    @Experimental
    public final void onNetworkResponse(String packageName, int responseCode, Throwable throwable, byte[] response, Map headers) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        Preconditions2.checkNotEmpty(packageName);
        try {
            if (response == null) {
                response = new byte[0];
            }
            Integer responseLength = response.length;
            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseLength);
            AnalyticsStorageManager storageManager = database;
            requireInitialized(storageManager);
            storageManager.beginTransactionChecked();
            try {
                AnalyticsStorageManager storageManager1 = database;
                requireInitialized(storageManager1);
                ConfigState configState = storageManager1.readAppInfo(packageName);
                // 200, 204 and 304 without an error count as success
                boolean success = (responseCode == 200 || responseCode == 204 || responseCode == 304) && throwable == null;
                if (configState == null) {
                    getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName));
                } else if (!success && responseCode != 404) {
                    configState.setLastFailedFetchTime(getClock().currentTimeMillis());
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.upsertAppInfo(configState);
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseCode, throwable);
                    AppConfigStore configStore = appStore;
                    requireInitialized(configStore);
                    configStore.clearInstallerPackage(packageName);
                    backoff.lastFailureTime.set(getClock().currentTimeMillis());
                    if (responseCode == 503 || responseCode == 429) {
                        backoff.lastServerBusyTime.set(getClock().currentTimeMillis());
                    }
                    scheduleUpload();
                } else {
                    List etagValues;
                    if (headers != null) {
                        etagValues = (List) headers.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    } else {
                        etagValues = null;
                    }
                    String etag = etagValues != null && !etagValues.isEmpty() ? (String) etagValues.get(0) : null;
                    List lastModifiedValues;
                    if (headers != null) {
                        lastModifiedValues = (List) headers.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    } else {
                        lastModifiedValues = null;
                    }
                    String lastModified = lastModifiedValues != null && !lastModifiedValues.isEmpty() ? (String) lastModifiedValues.get(0) : null;
                    if (responseCode != 404 && responseCode != 304) {
                        AppConfigStore configStore = appStore;
                        requireInitialized(configStore);
                        configStore.storeConfig(packageName, response, etag, lastModified);
                    } else {
                        AppConfigStore configStore = appStore;
                        requireInitialized(configStore);
                        if (configStore.getRawConfig(packageName) == null) {
                            AppConfigStore configStore1 = appStore;
                            requireInitialized(configStore1);
                            configStore1.storeConfig(packageName, null, null, null);
                        }
                    }
                    configState.setFirstUpdateTime(getClock().currentTimeMillis());
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.upsertAppInfo(configState);
                    if (responseCode == 404) {
                        getLogger().getDebugWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), packageName);
                    } else {
                        getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseCode, responseLength);
                    }
                    NetworkStateHelper networkState = eventLogger;
                    requireInitialized(networkState);
                    if (networkState.isNetworkConnected() && hasStoredApp()) {
                        uploadEvents();
                    } else {
                        scheduleUpload();
                    }
                }
                storageManager1 = database;
                requireInitialized(storageManager1);
                storageManager1.markTransactionSuccessful();
            } finally {
                storageManager = database;
                requireInitialized(storageManager);
                storageManager.endTransactionChecked();
            }
        } finally {
            initialized = false;
            runPendingTasks();
        }
    }

    public final void scheduleUpload(boolean value) {
        scheduleUpload();
    }

    @Internal
    @Experimental
    public final void onUploadFailure(int responseCode, Throwable throwable, byte[] uploadData, String metadata) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        try {
            if (uploadData == null) {
                uploadData = new byte[0];
            }
            List pendingIds = Preconditions2.checkNotNull(pendingEvents);
            pendingEvents = null;
            if ((responseCode == 200 || responseCode == 204) && throwable == null) {
                try {
                    backoff.lastSuccessTime.set(getClock().currentTimeMillis());
                    backoff.lastFailureTime.set(0L);
                    scheduleUpload();
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseCode, uploadData.length);
                    AnalyticsStorageManager storageManager = database;
                    requireInitialized(storageManager);
                    storageManager.beginTransactionChecked();
                    try {
                        for (Long id : (List<Long>) pendingIds) {
                            try {
                                AnalyticsStorageManager storageManager1 = database;
                                requireInitialized(storageManager1);
                                long idValue = id;
                                storageManager1.checkThread();
                                storageManager1.checkInitialized();
                                SQLiteDatabase sqliteDatabase = storageManager1.getDatabase();
                                String[] whereArgs = {String.valueOf(idValue)};
                                try {
                                    if (sqliteDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), whereArgs) != 1) {
                                        throw new SQLiteException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                    }
                                } catch (SQLiteException deleteError) {
                                    storageManager1.core.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), deleteError);
                                    throw deleteError;
                                }
                            } catch (SQLiteException deleteError) {
                                List bufferedIds = eventsBuffer;
                                if (bufferedIds == null || !bufferedIds.contains(id)) {
                                    throw deleteError;
                                }
                            }
                        }
                        storageManager = database;
                        requireInitialized(storageManager);
                        storageManager.markTransactionSuccessful();
                    } finally {
                        storageManager = database;
                        requireInitialized(storageManager);
                        storageManager.endTransactionChecked();
                    }
                    eventsBuffer = null;
                    NetworkStateHelper networkState = eventLogger;
                    requireInitialized(networkState);
                    if (networkState.isNetworkConnected() && hasStoredApp()) {
                        uploadEvents();
                    } else {
                        lastAttemptTime = -1L;
                        scheduleUpload();
                    }
                    backoffUntil = 0L;
                    return;
                } catch (SQLiteException databaseError) {
                    getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), databaseError);
                    backoffUntil = getClock().elapsedRealtime();
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), backoffUntil);
                    return;
                }
            }
            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseCode, throwable);
            backoff.lastFailureTime.set(getClock().currentTimeMillis());
            if (responseCode == 503 || responseCode == 429) {
                backoff.lastServerBusyTime.set(getClock().currentTimeMillis());
            }
            AnalyticsStorageManager storageManager = database;
            requireInitialized(storageManager);
            storageManager.deleteEventsByIds(pendingIds);
            scheduleUpload();
        } finally {
            enabled = false;
            runPendingTasks();
        }
    }

}
