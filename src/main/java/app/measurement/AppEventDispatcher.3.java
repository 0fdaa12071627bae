package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;

import annotation.Experimental;
import annotation.Internal;
import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.internal.measurement.zzfs;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.internal.measurement.zzop;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.internal.measurement.zzrd;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import androidx.collection.ArrayMap;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.Set;

public final class AppEventDispatcher implements MeasurementHost {
    public MeasurementDatabase database;
    public ConnectivityReceiver dispatcher;
    public UploadScheduler appInfo;
    public AppComponents metadataBuilder;
    public CacheManager cache;
    public AppMetrics backoff;
    public boolean hasPendingUpdate;
    @Internal
    public long backoffUntil;
    public boolean enabled;
    public boolean initialized;
    public FileChannel dbChannel;
    public boolean closed = false;
    public final MeasurementCore appContainer;
    public final ConfigUrlResolver configCache;
    public final MeasurementUtils2 codec;
    public final NetworkStateHelper eventLogger;
    public final AppConfigStore appStore;
    public final Map cachedEvents;
    public final Map cachedValues;

    public final boolean hasStoredApp() {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        MeasurementDatabase eventStore = this.database;
        requireInitialized(eventStore);
        if (!eventStore.hasEventRows()) {
            MeasurementDatabase appIdStore = this.database;
            requireInitialized(appIdStore);
            if (TextUtils.isEmpty(appIdStore.getLatestAppId())) {
                return false;
            }
        }
        return true;
    }

    // Folds the first event's count into the second when both carry the same parameter value.
    public final boolean mergeEventCounts(zzfs first, zzfs second) {
        String firstName = first.zzo();
        String expectedName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Preconditions2.checkArgument(expectedName.equals(firstName));
        requireInitialized(codec);
        zzfx firstMatch = MeasurementUtils2.findParam(
                (zzft) first.zzaD(),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        String secondValue = null;
        String firstValue = firstMatch == null ? null : firstMatch.zzh();
        requireInitialized(codec);
        zzfx secondMatch = MeasurementUtils2.findParam(
                (zzft) second.zzaD(),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        if (secondMatch != null) {
            secondValue = secondMatch.zzh();
        }
        if (secondValue != null && secondValue.equals(firstValue)) {
            Preconditions2.checkArgument(expectedName.equals(first.zzo()));
            requireInitialized(codec);
            zzft firstEvent = (zzft) first.zzaD();
            String countParam = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            zzfx firstEv = MeasurementUtils2.findParam(firstEvent, countParam);
            if (firstEv != null && firstEv.zzw() && firstEv.zzd() > 0L) {
                long firstCount = firstEv.zzd();
                requireInitialized(codec);
                zzfx secondEv = MeasurementUtils2.findParam(
                        (zzft) second.zzaD(),
                        countParam);
                long newCountLong = secondEv != null && secondEv.zzd() > 0L
                        ? firstCount + secondEv.zzd()
                        : firstCount;
                requireInitialized(codec);
                MeasurementUtils2.putParam(second, countParam, newCountLong);
                requireInitialized(codec);
                MeasurementUtils2.putParam(
                        first,
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        1L);
            }
            return true;
        }
        return false;
    }

    @Experimental
    public final ConfigState upsertAppRecord(zzq request) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        Preconditions2.checkNotNull(request);
        Preconditions2.checkNotEmpty(request.a);
        if (!request.Y.isEmpty()) {
            cachedValues.put(request.a, new SessionRecord(this, request.Y, null));
        }
        MeasurementDatabase measurementDatabase = this.database;
        requireInitialized(measurementDatabase);
        ConfigState appRecord = measurementDatabase.readAppInfo(request.a);
        ConsentSettings consent = getAppStatus(request.a).merge(ConsentSettings.parse(request.X, 100));
        String gmpAppId = consent.hasConsent(ConsentType.appStoreType) ? this.backoff.getAppStore(request.a, request.Q) : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        if (appRecord == null) {
            appRecord = new ConfigState(this.appContainer, request.a);
            if (consent.hasConsent(ConsentType.analyticsType)) {
                appRecord.setPackageName(generateRandomId(consent));
            }
            if (consent.hasConsent(ConsentType.appStoreType)) {
                appRecord.setGmpAppId(gmpAppId);
            }
        } else if (consent.hasConsent(ConsentType.appStoreType) && gmpAppId != null && !gmpAppId.equals(appRecord.getGmpAppId())) {
            appRecord.setGmpAppId(gmpAppId);
            if (request.Q) {
                Object first = this.backoff.resolveWithConsent(request.a, consent).first;
                if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(first)) {
                    appRecord.setPackageName(generateRandomId(consent));
                    requireInitialized(this.database);
                    if (this.database.readConditionalProperty(request.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) != null) {
                        requireInitialized(this.database);
                        if (this.database.readConditionalProperty(request.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) == null) {
                            long now = getClock().currentTimeMillis();
                            PropertyRecord property = new PropertyRecord(
                                    request.a,
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    now,
                                    1L);
                            requireInitialized(this.database);
                            this.database.insertConditionalProperty(property);
                        }
                    }
                }
            }
        } else if (TextUtils.isEmpty(appRecord.getPackageName()) && consent.hasConsent(ConsentType.analyticsType)) {
            appRecord.setPackageName(generateRandomId(consent));
        }
        appRecord.setAppVersion(request.b);
        appRecord.setAppStore(request.S);
        if (!TextUtils.isEmpty(request.M)) {
            appRecord.setAppInstanceId(request.M);
        }
        long maxTimestamp = request.G;
        if (maxTimestamp != 0) {
            appRecord.setMaxTimestamp(maxTimestamp);
        }
        if (!TextUtils.isEmpty(request.c)) {
            appRecord.setConsentString(request.c);
        }
        appRecord.setSequence(request.L);
        String thirdPartyId = request.F;
        if (thirdPartyId != null) {
            appRecord.setThirdPartyId(thirdPartyId);
        }
        appRecord.setTotalEvents(request.H);
        appRecord.setFirstLaunch(request.J);
        if (!TextUtils.isEmpty(request.I)) {
            appRecord.setPendingReferrer(request.I);
        }
        appRecord.setOptedIn(request.Q);
        appRecord.setMeasurementEnabled(request.T);
        appRecord.setFirstOpenTimestamp(request.U);
        zzqu.zzc();
        if (getAppConfig().getBooleanFlag(null, FlagRegistry.deepLinkEnabled) || getAppConfig().getBooleanFlag(request.a, FlagRegistry.deepLinkEnabledForApp)) {
            appRecord.setDeepLink(request.Z);
        }
        zzop.zzc();
        if (getAppConfig().getBooleanFlag(null, FlagRegistry.eligibleHitsEnabled)) {
            appRecord.setEligibleHits(request.V);
        } else {
            zzop.zzc();
            if (getAppConfig().getBooleanFlag(null, FlagRegistry.eligibleHitsReset)) {
                appRecord.setEligibleHits(null);
            }
        }
        zzrd.zzc();
        if (getAppConfig().getBooleanFlag(null, FlagRegistry.trackedEnabled)) {
            appRecord.setTracked(request.a0);
        }
        zzpz.zzc();
        if (getAppConfig().getBooleanFlag(null, FlagRegistry.lastHitTimeEnabled)) {
            appRecord.setLastHitTime(request.b0);
        }
        if (appRecord.isDirty()) {
            requireInitialized(this.database);
            this.database.upsertAppInfo(appRecord);
        }
        return appRecord;
    }

    public final AppComponents getSettingsStore() {
        AppComponents settingsStore = this.metadataBuilder;
        requireInitialized(settingsStore);
        return settingsStore;
    }

    public final AppFlags getAppConfig() {
        return Preconditions2.checkNotNull(appContainer).getFlagHelper();
    }

    public final MeasurementDatabase getDatabase() {
        MeasurementDatabase measurementDatabase = this.database;
        requireInitialized(measurementDatabase);
        return measurementDatabase;
    }

    public final EventFormatter getLogger2() {
        return appContainer.getUploadHelper();
    }

    public final NetworkStateHelper getHttpClient() {
        NetworkStateHelper httpClient = this.eventLogger;
        requireInitialized(httpClient);
        return httpClient;
    }

    public final ConnectivityReceiver requireDispatcher() {
        ConnectivityReceiver uploadHandler = this.dispatcher;
        if (uploadHandler == null) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
        return uploadHandler;
    }

    public final AppConfigStore getAppSettings() {
        AppConfigStore settings = this.appStore;
        requireInitialized(settings);
        return settings;
    }

    @Experimental
    public final ConsentSettings getAppStatus(String str) {
        ConsentSettings defaultInstance = ConsentSettings.DEFAULT;
        getServiceManager().assertOnForegroundThread();
        checkReady();
        ConsentSettings consentSettings = (ConsentSettings) this.cachedEvents.get(str);
        if (consentSettings == null) {
            MeasurementDatabase measurementDatabase = this.database;
            requireInitialized(measurementDatabase);
            Preconditions2.checkNotNull(str);
            measurementDatabase.openDatabase();
            measurementDatabase.clearCache();
            String[] strArr = {str};
            SQLiteDatabase db = measurementDatabase.getWritableDb();
            String query = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            Cursor cursor = null;
            String storedValue;
            try {
                cursor = db.rawQuery(query, strArr);
                if (cursor.moveToFirst()) {
                    storedValue = cursor.getString(0);
                } else {
                    storedValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                }
            } catch (SQLiteException e) {
                measurementDatabase.host.getLogger().getErrorLogger().logPair(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), query, e);
                throw e;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            consentSettings = ConsentSettings.parse(storedValue, 100);
            storeTypedValue(str, consentSettings);
        }
        return consentSettings;
    }

    public final CacheManager getScheduler() {
        CacheManager scheduler = this.cache;
        requireInitialized(scheduler);
        return scheduler;
    }

    @Internal
    @Experimental
    public final void checkDatabaseVersion() {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (this.hasPendingUpdate) {
            return;
        }
        this.hasPendingUpdate = true;
        if (acquireSingleInstanceLock()) {
            FileChannel fileChannel = this.dbChannel;
            getServiceManager().assertOnForegroundThread();
            String closedChannelMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

            int i = 0;
            if (fileChannel == null || !fileChannel.isOpen()) {
                getLogger().getErrorLogger().logMessage(closedChannelMessage);

            } else {
                ByteBuffer allocate = ByteBuffer.allocate(4);
                try {
                    fileChannel.position(0L);
                    int read = fileChannel.read(allocate);
                    if (read == 4) {
                        allocate.flip();
                        i = allocate.getInt();

                    } else if (read != -1) {
                        getLogger().getWarnLogger().logValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Integer.valueOf(read));
                    }
                } catch (IOException e) {
                    getLogger().getErrorLogger().logValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);

                }
            }
            int versionCache = this.appContainer.getPreferenceStore().getVersion();
            getServiceManager().assertOnForegroundThread();
            if (i > versionCache) {
                getLogger().getErrorLogger().logPair(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        i, versionCache);
            } else if (i < versionCache) {
                FileChannel fileChannel2 = this.dbChannel;
                getServiceManager().assertOnForegroundThread();
                boolean written = false;
                if (fileChannel2 == null || !fileChannel2.isOpen()) {
                    getLogger().getErrorLogger().logMessage(closedChannelMessage);

                    written = false;
                } else {
                    ByteBuffer allocate2 = ByteBuffer.allocate(4);
                    allocate2.putInt(versionCache);
                    allocate2.flip();
                    try {
                        fileChannel2.truncate(0L);
                        fileChannel2.write(allocate2);
                        fileChannel2.force(true);
                        if (fileChannel2.size() != 4) {
                            getLogger().getErrorLogger().logValue(
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    fileChannel2.size()
                            );
                        }
                        written = true;
                    } catch (IOException e2) {
                        getLogger().getErrorLogger().logValue(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e2);
                    }
                }
                if (written) {
                    getLogger().getVerboseLogger().logPair(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            i, versionCache);
                } else {
                    getLogger().getErrorLogger().logPair(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            i, versionCache);
                }
            }
        }
    }

    public final void checkReady() {
        if (!this.closed) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
    }

    public final MeasurementUtils2 getMeasurementUtils() {
        MeasurementUtils2 utils = codec;
        requireInitialized(utils);
        return utils;
    }

    public final void applyAppFlags(String appId, zzgc zzgc) {
        AppConfigStore flagStore = this.appStore;
        requireInitialized(flagStore);
        Set baseFlagSet = flagStore.getFlagSet(appId);
        if (baseFlagSet != null) {
            zzgc.zzi(baseFlagSet);
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetTwo(appId)) {
            zzgc.zzp();
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetFive(appId)) {
            if (getAppConfig().getBooleanFlag(appId, FlagRegistry.truncateValueEnabled)) {
                String string = zzgc.zzas();
                if (!TextUtils.isEmpty(string)) {
                    int indexOf = string.indexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    if (indexOf != -1) {
                        zzgc.zzY(string.substring(0, indexOf));
                    }
                }
            } else {
                zzgc.zzu();
            }
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetSix(appId)) {
            int index = MeasurementUtils2.indexOfName(zzgc,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            if (index != -1) {
                zzgc.zzB(index);
            }
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetFour(appId)) {
            zzgc.zzq();
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetOne(appId)) {
            zzgc.zzn();
            SessionRecord session = (SessionRecord) this.cachedValues.get(appId);
            if (session == null || session.startTime + getAppConfig().getLongFlag(appId,
                    FlagRegistry.sessionLifetime) < getClock().elapsedRealtime()) {
                session = new SessionRecord(this, null);
                this.cachedValues.put(appId, session);
            }
            zzgc.zzR(session.appId);
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetThree(appId)) {
            zzgc.zzy();
        }
    }

    public final MeasurementUtils getNetworkHelper() {
        return Preconditions2.checkNotNull(appContainer).getNetworkHelper();
    }

    @Experimental
    public final void uploadAppData(ConfigState appRecord) {
        getServiceManager().assertOnForegroundThread();
        if (TextUtils.isEmpty(appRecord.getAppVersion()) && TextUtils.isEmpty(appRecord.getAppStore())) {
            onNetworkResponse(Preconditions2.checkNotNull(appRecord.getAppId()), 204, null, null, null);
            return;
        }
        Uri.Builder builder = new Uri.Builder();
        String appVersion = appRecord.getAppVersion();
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = appRecord.getAppStore();
        }
        Map map = null;
        Uri.Builder appendQueryParameter =
                builder.scheme(
                        (String) FlagRegistry.configScheme.get(null))
                        .encodedAuthority(
                        (String) FlagRegistry.configAuthority.get(null))
                        .path(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(String.valueOf(appVersion)))
                        .appendQueryParameter(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.configCache.context.getFlagHelper().getClientVersion();
        appendQueryParameter.appendQueryParameter(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                String.valueOf(79000L))
                .appendQueryParameter(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                        ""),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        String uri = builder.build().toString();
        try {
            String appId = Preconditions2.checkNotNull(appRecord.getAppId());
            URL url = new URL(uri);
            getLogger().getVerboseLogger().logValue(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    appId);
            requireInitialized(this.appStore);
            zzff rawConfig = this.appStore.getRawConfig(appId);
            requireInitialized(this.appStore);
            String installerPackage = this.appStore.getInstallerPackage(appId);
            if (rawConfig != null) {
                if (!TextUtils.isEmpty(installerPackage)) {
                    map = new ArrayMap<>();
                    map.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            installerPackage);
                }
                requireInitialized(this.appStore);
                String appInstanceId = this.appStore.getAppInstanceId(appId);
                if (!TextUtils.isEmpty(appInstanceId)) {
                    if (map == null) {
                        map = new ArrayMap<>();
                    }
                    map.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            appInstanceId);
                }
            }

            this.enabled = true;
            NetworkStateHelper b = this.eventLogger;
            requireInitialized(b);
            ConfigResponseCallback callback = new ConfigResponseCallback(this);
            b.initializeUploader();
            b.checkConnectivity();
            Preconditions2.checkNotNull(url);
            Preconditions2.checkNotNull(callback);
            b.host.getServiceManager().enqueueBackground(
                    new HttpUploadTask(b, appId, url, null, map, callback));
        } catch (MalformedURLException e) {
            getLogger().getErrorLogger().logPair(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    Logger.wrapSensitive(appRecord.getAppId()),
                    uri
            );
        }
    }
}
