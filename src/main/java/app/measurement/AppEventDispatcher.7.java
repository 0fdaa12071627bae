package app.measurement;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import app.annotation.Experimental;
import app.annotation.Internal;
import app.selmeria.Preconditions2;
import app.util.Clock;
import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.internal.measurement.zzgd;
import com.google.android.gms.internal.measurement.zzgl;
import com.google.android.gms.internal.measurement.zzgm;
import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpq;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stores analytics events for an app in the measurement database and applies the per-day, per-name
 * and retention limits. Its work runs on the thread that
 * getServiceManager().assertOnForegroundThread() checks.
 */
public final class AppEventDispatcher implements MeasurementHost {
    public MeasurementDatabase database;
    public UploadScheduler uploadScheduler;
    public AppComponents appComponents;
    public AppMetrics backoff;
    public boolean enabled;
    @Internal
    public long backoffUntil;
    public int currentVersion;
    public int batchSize;
    public boolean hasPendingUpdate;
    public FileLock dbLock;
    public final ErrorEventListener errorListener = new DispatcherErrorListener(this);
    public final MeasurementCore appContainer;
    public long lastAttemptTime;
    public final MeasurementUtils2 codec;
    public final MeasurementUtils measurementUtils;
    public final AppConfigStore appStore;
    public final Map cachedValues;

    @Experimental
    public final void processEvent(zzau event, zzq record) {
        String fingerprintColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~px");
        String appIdColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu");
        String eventsTable = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}t");
        String storedAttributeName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zst");
        Preconditions2.checkNotNull(record);
        Preconditions2.checkNotEmpty(record.a);
        long startNanos = System.nanoTime();
        getServiceManager().assertOnForegroundThread();
        checkStarted();
        String appId = record.a;
        ensureInitialized(codec);
        if (!MeasurementUtils2.hasIdentity(event, record)) {
            return;
        }
        if (record.J) {
            AppConfigStore store = this.appStore;
            ensureInitialized(store);
            // Events flagged for this app never reach the database. The two store checks below
            // only decide between sending error event 11 and a possible app-data refresh.
            boolean blocked = store.isBooleanFlagEnabled(appId, event.a);
            String specialEventName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q");
            if (blocked) {
                LogChannel warnLogger = getLogger().getWarnLogger();
                Object safeAppId = Logger.wrapSensitive(appId);
                String eventName = this.appContainer.getUploadHelper().formatEventName(event.a);
                warnLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~py"), safeAppId, eventName);
                AppConfigStore valueStore = this.appStore;
                ensureInitialized(valueStore);
                if (!valueStore.isValueTrue(appId)) {
                    AppConfigStore flagStore = this.appStore;
                    ensureInitialized(flagStore);
                    if (!flagStore.isFlagTrue(appId)) {
                        // The error event is skipped for specialEventName, but that event is still
                        // dropped.
                        if (!specialEventName.equals(event.a)) {
                            AnalyticsHelper helper = getAnalyticsHelper();
                            ErrorEventListener listener = errorListener;
                            String blockedName = event.a;
                            helper.sendErrorEvent(listener, appId, 11,
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), blockedName, 0);
                            return;
                        }
                        return;
                    }
                }
                // Reached only when isValueTrue or isFlagTrue holds for the app. It refreshes app
                // data once the newest of install and first-update time is older than
                // appInfoRefreshInterval.
                MeasurementDatabase appDb = this.database;
                ensureInitialized(appDb);
                AppRecord appRecord = appDb.readAppInfo(appId);
                if (appRecord != null) {
                    long lastTime = Math.max(appRecord.getInstallTime(), appRecord.getFirstUpdateTime());
                    // Math.abs makes a clock set backwards count as elapsed time too. For example,
                    // lastTime 10,000 and now 4,000 gives 6,000.
                    long elapsed = Math.abs(getClock().currentTimeMillis() - lastTime);
                    getAppConfig();
                    if (elapsed > (Long) FlagRegistry.appInfoRefreshInterval.get(null)) {
                        getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~pz"));
                        uploadAppData(appRecord);
                    }
                }
                return;
            }
            EventBundleWrapper wrapper = EventBundleWrapper.wrap(event);
            // Params are trimmed before any later step reads them, so counters, attributes and the
            // stored blob all see the limited bundle.
            getAnalyticsHelper().limitParams(wrapper, getAppConfig().getMaxParams(appId));
            zzpq.zzc();
            // arrayLimit is 0 when clampArrayParams is off. Otherwise it is read with 10 and 35
            // passed as bounds.
            int arrayLimit = getAppConfig().getBooleanFlag(null, FlagRegistry.clampArrayParams)
                    ? getAppConfig().getClampedIntFlag(appId, FlagRegistry.arrayParamLimit, 10, 35) : 0;
            // Keys are copied into a TreeSet, so the walk runs in sorted order over a snapshot
            // rather than over the live key set.
            for (String key : new TreeSet<>(wrapper.bundle.keySet())) {
                if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~p{").equals(key)) {
                    AnalyticsHelper helper = getAnalyticsHelper();
                    Parcelable[] items = wrapper.bundle.getParcelableArray(key);
                    zzpq.zzc();
                    helper.truncateBundleArrayParams(items, arrayLimit,
                            getAppConfig().getBooleanFlag(null, FlagRegistry.clampArrayParams));
                }
            }
            zzau limitedEvent = wrapper.toEvent();
            // Level 2 is Log.VERBOSE. The event is only formatted when that level is loggable.
            if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                LogChannel verboseLogger = getLogger().getVerboseLogger();
                String formatted = this.appContainer.getUploadHelper().formatEvent(limitedEvent);
                verboseLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~pt"), formatted);
            }
            zzpn.zzc();
            getAppConfig().getBooleanFlag(null, FlagRegistry.eventProcessingFlag);
            MeasurementDatabase transactionDb = this.database;
            ensureInitialized(transactionDb);
            // Every exit inside this try passes through endTransaction in the finally block. Only
            // paths that call setTransactionSuccessful first keep what was written so far, such as
            // ensureAppInfo and the counter update.
            transactionDb.beginTransaction();
            try {
                ensureAppInfo(record);
                String negatedValueEventName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("us{");
                // These three names carry a double amount that is stored in millionths. The
                // negatedValueEventName event is stored with its sign flipped.
                boolean isDoubleValueEvent = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{r~").equals(limitedEvent.a)
                        || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usz").equals(limitedEvent.a)
                        || negatedValueEventName.equals(limitedEvent.a);
                if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|t").equals(limitedEvent.a) || isDoubleValueEvent) {
                    String valueUnit = limitedEvent.b.p3(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu{"));
                    String valueKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut");
                    long value;
                    if (isDoubleValueEvent) {
                        // Example: 2.5 becomes 2,500,000. A double of exactly 0.0 falls back to
                        // the long param, so a long 3 becomes 3,000,000.
                        double micros = limitedEvent.b.m3(valueKey) * 1E06;
                        if (micros == 0.0) {
                            micros = limitedEvent.b.n3(valueKey).longValue() * 1E06;
                        }
                        // This keeps Math.round inside the long range. The negated comparisons
                        // also reject NaN, because every comparison with NaN is false. A rejected
                        // event is dropped, but earlier writes are committed.
                        if (!(micros <= 9.223372036854776E18) || !(micros >= -9.223372036854776E18)) {
                            getLogger().getWarnLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~pu"),
                                    Logger.wrapSensitive(appId), micros);
                            MeasurementDatabase db = this.database;
                            ensureInitialized(db);
                            db.setTransactionSuccessful();
                            return;
                        }
                        value = Math.round(micros);
                        // For example, 2.5 on the negated event adds -2,500,000 to the running
                        // attribute.
                        if (negatedValueEventName.equals(limitedEvent.a)) {
                            value = -value;
                        }
                    } else {
                        value = limitedEvent.b.n3(valueKey);
                    }
                    if (!TextUtils.isEmpty(valueUnit)) {
                        // Locale.US keeps the upper-casing independent of the device locale before
                        // the unit is matched and appended to the attribute name.
                        String upperUnit = valueUnit.toUpperCase(Locale.US);
                        if (upperUnit.matches(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~q|"))) {
                            String attributeName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~q}")
                                    .concat(upperUnit);
                            MeasurementDatabase readDb = this.database;
                            ensureInitialized(readDb);
                            ConditionalProperty existing = readDb.readConditionalProperty(appId, attributeName);
                            Object existingValue;
                            ConditionalProperty updatedProperty;
                            // A stored Long is summed with the new amount: 5,000,000 plus
                            // 2,500,000 is saved as 7,500,000. A missing or non-Long value
                            // restarts the total at this event's amount.
                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                long previous = (Long) existingValue;
                                updatedProperty = new ConditionalProperty(appId, limitedEvent.c, attributeName,
                                        getClock().currentTimeMillis(), previous + value);
                            } else {
                                MeasurementDatabase attributesDb = this.database;
                                ensureInitialized(attributesDb);
                                // One less than maxLtvUserAttributes leaves room for the attribute
                                // about to be written. With a limit of 5, the newest 4 matching
                                // rows are kept and up to 10 older ones are deleted.
                                int keepCount = getAppConfig().getIntFlag(appId, FlagRegistry.maxLtvUserAttributes) - 1;
                                Preconditions2.checkNotEmpty(appId);
                                attributesDb.checkOnWorkerThread();
                                attributesDb.checkInitialized();
                                // Keeps only the newest value attributes before a new one is added
                                try {
                                    SQLiteDatabase sqlDb = attributesDb.getWritableDatabase();
                                    String[] args = new String[3];
                                    args[0] = appId;
                                    args[1] = appId;
                                    args[2] = String.valueOf(keepCount);
                                    sqlDb.execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '_ltv_%' order by set_timestamp desc limit ?,10);",
                                            args);
                                } catch (SQLiteException e) {
                                    attributesDb.core.getLogger().getErrorLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~q\u007f"),
                                            Logger.wrapSensitive(appId), e);
                                }
                                updatedProperty = new ConditionalProperty(appId, limitedEvent.c, attributeName,
                                        getClock().currentTimeMillis(), value);
                            }
                            MeasurementDatabase writeDb = this.database;
                            ensureInitialized(writeDb);
                            // A failed save logs the attribute and sends error event 9, but the
                            // event itself is still processed.
                            if (!writeDb.saveConditionalProperty(updatedProperty)) {
                                getLogger().getErrorLogger()
                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qx"),
                                        Logger.wrapSensitive(appId),
                                        this.appContainer.getUploadHelper().formatUserPropertyName(updatedProperty.name),
                                        updatedProperty.value);
                                getAnalyticsHelper().sendErrorEvent(errorListener, appId, 9, null, null, 0);
                            }
                        }
                    }
                }
                boolean isPublicEvent = AnalyticsHelper.isPublicEventName(limitedEvent.a);
                boolean isSpecialEvent = specialEventName.equals(limitedEvent.a);
                getAnalyticsHelper();
                zzas params = limitedEvent.b;
                // Every item in every Parcelable[] param counts toward the daily counters. Params
                // holding arrays of 3 and 2 items add 3 + 2 + 1 = 6 with the event itself.
                long arrayItemCount;
                if (params == null) {
                    arrayItemCount = 0L;
                } else {
                    BundleKeyIterator keys = new BundleKeyIterator(params);
                    arrayItemCount = 0L;
                    while (keys.hasNext()) {
                        Object item = params.o3(keys.next());
                        if (item instanceof Parcelable[]) {
                            arrayItemCount += (long) ((Parcelable[]) item).length;
                        }
                    }
                }
                MeasurementDatabase countersDb = this.database;
                ensureInitialized(countersDb);
                // Counters are incremented before the limits are checked. Events dropped below
                // still count toward the day's totals.
                UploadCounters counters = countersDb.updateSessionCounters(getDayCount(), appId, arrayItemCount + 1L,
                        true, isPublicEvent, false, isSpecialEvent, false);
                long eventCount = counters.events;
                getAppConfig();
                // Anything above maxEventsPerDay is dropped. The error is logged on overage 1,
                // 1001, 2001 and so on, so a flood of events does not flood the log.
                long eventsOverLimit = eventCount - ((Integer) FlagRegistry.maxEventsPerDay.get(null)).intValue();
                if (eventsOverLimit > 0L) {
                    if (eventsOverLimit % 1000L == 1L) {
                        getLogger().getErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qy"),
                                Logger.wrapSensitive(appId), counters.events);
                    }
                    MeasurementDatabase db = this.database;
                    ensureInitialized(db);
                    db.setTransactionSuccessful();
                    return;
                }
                if (isPublicEvent) {
                    long publicCount = counters.publicEvents;
                    getAppConfig();
                    // Public events also have their own cap. Going past it drops the event and
                    // sends error event 16 with the event name.
                    long publicOverLimit = publicCount - ((Integer) FlagRegistry.maxPublicEventsPerDay.get(null)).intValue();
                    if (publicOverLimit > 0L) {
                        if (publicOverLimit % 1000L == 1L) {
                            getLogger().getErrorLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qz"),
                                    Logger.wrapSensitive(appId), counters.publicEvents);
                        }
                        getAnalyticsHelper().sendErrorEvent(errorListener, appId, 16,
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"),
                                limitedEvent.a, 0);
                        MeasurementDatabase db = this.database;
                        ensureInitialized(db);
                        db.setTransactionSuccessful();
                        return;
                    }
                }
                if (isSpecialEvent) {
                    long specialOverLimit = counters.specialEvents
                            - Math.max(0, Math.min(1000000, getAppConfig().getIntFlag(record.a, FlagRegistry.maxSpecialEventsPerDay)));
                    if (specialOverLimit > 0L) {
                        if (specialOverLimit == 1L) {
                            getLogger().getErrorLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~q{"),
                                    Logger.wrapSensitive(appId), counters.specialEvents);
                        }
                        MeasurementDatabase db = this.database;
                        ensureInitialized(db);
                        db.setTransactionSuccessful();
                        return;
                    }
                }
                Bundle bundle = limitedEvent.b.l3();
                getAnalyticsHelper().putObjectValue(bundle, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yp|"),
                        limitedEvent.c);
                boolean sameApp = getAnalyticsHelper().isSameAppId(appId);
                String markerKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu~");
                // For this app's own events, markerKey is set to 1. Its presence later forces
                // priorityFlag to 1.
                if (sameApp) {
                    AnalyticsHelper helper = getAnalyticsHelper();
                    String flagKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzu");
                    Long one = 1L;
                    helper.putObjectValue(bundle, flagKey, one);
                    getAnalyticsHelper().putObjectValue(bundle, markerKey, one);
                }
                if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usp").equals(limitedEvent.a)) {
                    MeasurementDatabase readDb = this.database;
                    ensureInitialized(readDb);
                    ConditionalProperty stored = readDb.readConditionalProperty(record.a, storedAttributeName);
                    // The stored value is copied into the params only when it is a Long. Other
                    // types are left out.
                    if (stored != null && stored.value instanceof Long) {
                        getAnalyticsHelper().putObjectValue(bundle, storedAttributeName, stored.value);
                    }
                }
                MeasurementDatabase cleanupDb = this.database;
                ensureInitialized(cleanupDb);
                Preconditions2.checkNotEmpty(appId);
                cleanupDb.checkOnWorkerThread();
                cleanupDb.checkInitialized();
                // Drops stored events beyond the configured retention limit
                long deleted;
                try {
                    SQLiteDatabase sqlDb = cleanupDb.getWritableDatabase();
                    // The retention limit is clamped to 0..1,000,000 and bound as a string
                    // argument. A failed delete is treated as zero rows removed.
                    String retentionLimit = String.valueOf(Math.max(0,
                            Math.min(1000000, cleanupDb.core.getConfig().getIntFlag(appId, FlagRegistry.eventRetentionLimit))));
                    deleted = sqlDb.delete(eventsTable,
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qt"),
                            new String[]{appId, retentionLimit});
                } catch (SQLiteException e) {
                    cleanupDb.core.getLogger().getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qu"),
                            Logger.wrapSensitive(appId), e);
                    deleted = 0L;
                }
                if (deleted > 0L) {
                    getLogger().getWarnLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v|"),
                            Logger.wrapSensitive(appId), deleted);
                }
                // The value stored with the event is 0 or 1 and is set from markerKey or the daily
                // priority allowance.
                int priorityFlag = 0;
                EventRecord eventRecord = new EventRecord(this.appContainer, limitedEvent.c, appId, limitedEvent.a,
                        limitedEvent.F, 0L, bundle);
                MeasurementDatabase statsDb = this.database;
                ensureInitialized(statsDb);
                EventStats stats = statsDb.readEventStats(appId, eventRecord.name);
                EventStats updatedStats;
                if (stats == null) {
                    MeasurementDatabase countDb = this.database;
                    ensureInitialized(countDb);
                    // A brand-new name is refused only when the app already has getMaxEventNames
                    // distinct names and the event is public. Non-public new names are always
                    // accepted.
                    if (countDb.countEventNames(appId) >= getAppConfig().getMaxEventNames(appId) && isPublicEvent) {
                        getLogger().getErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v}"),
                                Logger.wrapSensitive(appId),
                                this.appContainer.getUploadHelper().formatEventName(eventRecord.name),
                                getAppConfig().getMaxEventNames(appId));
                        getAnalyticsHelper().sendErrorEvent(errorListener, appId, 8, null, null, 0);
                        return;
                    }
                    updatedStats = new EventStats(appId, eventRecord.name, 0L, 0L, 0L, eventRecord.timestamp, 0L,
                            null, null, null, null);
                } else {
                    // For a known name, the record is given the previous fire timestamp from the
                    // stats, and the stats move to this event's timestamp.
                    eventRecord = eventRecord.withPreviousTimestamp(this.appContainer, stats.lastFireTimestamp);
                    updatedStats = stats.withTimestamp(eventRecord.timestamp);
                }
                MeasurementDatabase saveStatsDb = this.database;
                ensureInitialized(saveStatsDb);
                saveStatsDb.saveEventStats(updatedStats);
                getServiceManager().assertOnForegroundThread();
                checkStarted();
                Preconditions2.checkNotNull(eventRecord);
                Preconditions2.checkNotNull(record);
                Preconditions2.checkNotEmpty(eventRecord.appId);
                // The event must belong to the same app as the record the metadata is built from.
                Preconditions2.checkArgument(eventRecord.appId.equals(record.a));
                zzgc metadata = zzgd.zzu();
                metadata.zzad(1);
                metadata.zzZ(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fr"));
                if (!TextUtils.isEmpty(record.a)) {
                    metadata.zzD(record.a);
                }
                if (!TextUtils.isEmpty(record.F)) {
                    metadata.zzF(record.F);
                }
                if (!TextUtils.isEmpty(record.c)) {
                    metadata.zzG(record.c);
                }
                zzqu.zzc();
                if (!TextUtils.isEmpty(record.Z)
                        && (getAppConfig().getBooleanFlag(null, FlagRegistry.appIdFieldEnabled)
                        || getAppConfig().getBooleanFlag(record.a, FlagRegistry.appIdFieldEnabledPerApp))) {
                    metadata.zzah(record.Z);
                }
                long versionCode = record.L;
                // Integer.MIN_VALUE marks a record without a version code. In that case the
                // version field is left unset.
                if (versionCode != -2147483648L) {
                    metadata.zzH((int) versionCode);
                }
                metadata.zzV(record.G);
                if (!TextUtils.isEmpty(record.b)) {
                    metadata.zzU(record.b);
                }
                // Stored consent is merged with record.X. The same merge is computed again at 454
                // for the ad-storage and analytics-storage checks, so both must stay alike.
                metadata.zzL(getConsentSettings(Preconditions2.checkNotNull(record.a))
                        .merge(ConsentSettings.fromString(record.X, 100)).serialize());
                // record.S is used only when metadata.zzar() is still empty at this point.
                if (metadata.zzar().isEmpty() && !TextUtils.isEmpty(record.S)) {
                    metadata.zzC(record.S);
                }
                long certificateHash = record.H;
                // A certificateHash of 0 is treated as absent and left unset.
                if (certificateHash != 0L) {
                    metadata.zzM(certificateHash);
                }
                metadata.zzP(record.U);
                MeasurementUtils2 flagsCodec = codec;
                ensureInitialized(flagsCodec);
                zzhf flagSource = zzhf.zza(flagsCodec.dispatcher.appContainer.getContext().getContentResolver(),
                        zzhq.zza(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v~")),
                        zzib::zzc);
                Map flags;
                // A null flag source counts as an empty map. An empty map, or one with no usable
                // ids, leaves zzh uncalled.
                if (flagSource == null) {
                    flags = Collections.emptyMap();
                } else {
                    flags = flagSource.zzc();
                }
                ArrayList flagIds;
                if (flags != null && !flags.isEmpty()) {
                    flagIds = new ArrayList<>();
                    int maxIds = (Integer) FlagRegistry.maxExperimentIds.get(null);
                    for (Map.Entry entry : (Set<Map.Entry>) flags.entrySet()) {
                        if (!((String) entry.getKey())
                                .startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v\u007f"))) {
                            continue;
                        }
                        try {
                            int id = Integer.parseInt((String) entry.getValue());
                            // Zero values are skipped. Non-numeric values are logged and skipped,
                            // and they do not stop the loop.
                            if (id != 0) {
                                flagIds.add(Integer.valueOf(id));
                                // The size check runs after the add, so the list stops at exactly
                                // maxIds entries. With maxIds 1, one id is kept and the loop ends.
                                if (flagIds.size() >= maxIds) {
                                    flagsCodec.core.getLogger().getWarnLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vx"),
                                            flagIds.size());
                                    break;
                                }
                            }
                        } catch (NumberFormatException e) {
                            flagsCodec.core.getLogger().getWarnLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vy"), e);
                        }
                    }
                    if (flagIds.isEmpty()) {
                        flagIds = null;
                    }
                } else {
                    flagIds = null;
                }
                if (flagIds != null) {
                    metadata.zzh(flagIds);
                }
                ConsentSettings consent = getConsentSettings(Preconditions2.checkNotNull(record.a))
                        .merge(ConsentSettings.fromString(record.X, 100));
                ConsentType adStorage = ConsentType.AD_STORAGE;
                // The ad id is attached only when AD_STORAGE is granted and record.Q is set. Its
                // companion boolean is attached only when it is non-null.
                if (consent.isGranted(adStorage) && record.Q) {
                    Pair adIdInfo = this.backoff.getAdIdInfo(record.a, consent);
                    if (!TextUtils.isEmpty((CharSequence) adIdInfo.first) && record.Q) {
                        metadata.zzae((String) adIdInfo.first);
                        Object limited = adIdInfo.second;
                        if (limited != null) {
                            metadata.zzX((Boolean) limited);
                        }
                    }
                }
                this.appContainer.getDeviceInfo().checkInitialized();
                metadata.zzN(Build.MODEL);
                this.appContainer.getDeviceInfo().checkInitialized();
                metadata.zzY(Build.VERSION.RELEASE);
                metadata.zzak((int) this.appContainer.getDeviceInfo().getTimeZoneOffsetMinutes());
                metadata.zzao(this.appContainer.getDeviceInfo().getLocaleString());
                zzpz.zzc();
                if (getAppConfig().getBooleanFlag(null, FlagRegistry.extraFieldEnabled)) {
                    metadata.zzaj(record.b0);
                }
                if (this.appContainer.isStandalone()) {
                    metadata.zzaq();
                    if (!TextUtils.isEmpty(null)) {
                        metadata.zzO(null);
                    }
                }
                MeasurementDatabase appDb = this.database;
                ensureInitialized(appDb);
                AppRecord appRecord = appDb.readAppInfo(record.a);
                // The first event for an app creates its stored record with bundle index and times
                // at 0. The ad-id hash is stored only when AD_STORAGE is granted.
                if (appRecord == null) {
                    appRecord = new AppRecord(this.appContainer, record.a);
                    appRecord.setAppInstanceId(createAppInstanceId(consent));
                    appRecord.setSecondaryId(record.M);
                    appRecord.setGmpAppId(record.b);
                    if (consent.isGranted(adStorage)) {
                        appRecord.setAdIdHash(this.backoff.getAdIdHash(record.a, record.Q));
                    }
                    appRecord.setLastBundleIndex(0L);
                    appRecord.setLastBundleStartTime(0L);
                    appRecord.setLastBundleEndTime(0L);
                    appRecord.setAppVersion(record.c);
                    appRecord.setAppVersionCode(record.L);
                    appRecord.setAppStore(record.F);
                    appRecord.setSdkVersion(record.G);
                    appRecord.setCertificateHash(record.H);
                    appRecord.setMeasurementEnabled(record.J);
                    appRecord.setModuleVersion(record.U);
                    MeasurementDatabase saveAppDb = this.database;
                    ensureInitialized(saveAppDb);
                    saveAppDb.saveAppInfo(appRecord);
                }
                // The app instance id is sent only with ANALYTICS_STORAGE granted, even though it
                // is always stored.
                if (consent.isGranted(ConsentType.ANALYTICS_STORAGE) && !TextUtils.isEmpty(appRecord.getAppInstanceId())) {
                    metadata.zzE(Preconditions2.checkNotNull(appRecord.getAppInstanceId()));
                }
                if (!TextUtils.isEmpty(appRecord.getSecondaryId())) {
                    metadata.zzT(Preconditions2.checkNotNull(appRecord.getSecondaryId()));
                }
                MeasurementDatabase attributesDb = this.database;
                ensureInitialized(attributesDb);
                List attributes = attributesDb.readConditionalProperties(record.a);
                for (int i = 0; i < attributes.size(); i++) {
                    zzgl attribute = zzgm.zzd();
                    attribute.zzf(((ConditionalProperty) attributes.get(i)).name);
                    attribute.zzg(((ConditionalProperty) attributes.get(i)).setTimestamp);
                    MeasurementUtils2 valueCodec = codec;
                    ensureInitialized(valueCodec);
                    valueCodec.setUserPropertyValue(attribute, ((ConditionalProperty) attributes.get(i)).value);
                    metadata.zzl(attribute);
                    // The mismatch check runs only with the flag on, for that attribute name, and
                    // when a non-zero id hash is stored.
                    if (getAppConfig().getBooleanFlag(null, FlagRegistry.clearStaleAttributeEnabled)
                            && jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu")
                            .equals(((ConditionalProperty) attributes.get(i)).name) && appRecord.getIdHash() != 0L) {
                        MeasurementUtils2 hashCodec = codec;
                        ensureInitialized(hashCodec);
                        if (hashCodec.hashString(record.Z) != appRecord.getIdHash()) {
                            metadata.zzy();
                        }
                    }
                }
                MeasurementDatabase metadataDb = this.database;
                ensureInitialized(metadataDb);
                zzgd builtMetadata = (zzgd) metadata.zzaD();
                metadataDb.checkOnWorkerThread();
                metadataDb.checkInitialized();
                Preconditions2.checkNotNull(builtMetadata);
                Preconditions2.checkNotEmpty(builtMetadata.zzy());
                byte[] metadataBytes = builtMetadata.zzbx();
                MeasurementUtils2 metadataCodec = metadataDb.dispatcher.codec;
                ensureInitialized(metadataCodec);
                // The fingerprint of the serialized metadata links the metadata row to each event
                // row that has the same value in fingerprintColumn.
                long metadataFingerprint = metadataCodec.hashBytes(metadataBytes);
                ContentValues metadataValues = new ContentValues();
                metadataValues.put(appIdColumn, builtMetadata.zzy());
                metadataValues.put(fingerprintColumn, Long.valueOf(metadataFingerprint));
                metadataValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vz"), metadataBytes);
                try {
                    // Conflict mode 4 is SQLiteDatabase.CONFLICT_IGNORE, so an existing row with
                    // the same key is kept. A SQLiteException is rethrown, which rolls back the
                    // whole transaction.
                    metadataDb.getWritableDatabase().insertWithOnConflict(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}q"), null, metadataValues, 4);
                } catch (SQLiteException e) {
                    metadataDb.core.getLogger().getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~w}"),
                            Logger.wrapSensitive(builtMetadata.zzy()), e);
                    throw e;
                }
                MeasurementDatabase eventsDb = this.database;
                ensureInitialized(eventsDb);
                BundleKeyIterator paramKeys = new BundleKeyIterator(eventRecord.params);
                // A markerKey param makes the event priority 1 without consulting the store or the
                // daily allowance.
                while (paramKeys.hasNext()) {
                    if (markerKey.equals(paramKeys.next())) {
                        priorityFlag = 1;
                        break;
                    }
                }
                if (priorityFlag == 0) {
                    AppConfigStore priorityStore = this.appStore;
                    ensureInitialized(priorityStore);
                    boolean priority = priorityStore.isPriorityEvent(eventRecord.appId, eventRecord.name);
                    MeasurementDatabase dayDb = this.database;
                    ensureInitialized(dayDb);
                    // The counters are only read here. The priority allowance is compared against
                    // the day's current count, and the count is not changed.
                    UploadCounters dayCounters = dayDb.readSessionCounters(getDayCount(), eventRecord.appId,
                            false, false, false, false, false);
                    if (priority && dayCounters.priorityEvents
                            < getAppConfig().getIntFlag(eventRecord.appId, FlagRegistry.maxPriorityEventsPerDay)) {
                        priorityFlag = 1;
                    }
                }
                eventsDb.checkOnWorkerThread();
                eventsDb.checkInitialized();
                Preconditions2.checkNotNull(eventRecord);
                Preconditions2.checkNotEmpty(eventRecord.appId);
                MeasurementUtils2 eventCodec = eventsDb.dispatcher.codec;
                ensureInitialized(eventCodec);
                byte[] eventBytes = eventCodec.toEventProto(eventRecord).zzbx();
                ContentValues eventValues = new ContentValues();
                eventValues.put(appIdColumn, eventRecord.appId);
                eventValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), eventRecord.name);
                eventValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v{"),
                        Long.valueOf(eventRecord.timestamp));
                eventValues.put(fingerprintColumn, Long.valueOf(metadataFingerprint));
                eventValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{t"), eventBytes);
                eventValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vt"),
                        Integer.valueOf(priorityFlag));
                try {
                    // A failed insert, whether it returns -1 or throws, is only logged and the
                    // transaction still commits. Only a successful insert resets backoffUntil to
                    // 0.
                    if (eventsDb.getWritableDatabase().insert(eventsTable, null, eventValues) == -1L) {
                        eventsDb.core.getLogger().getErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vu"),
                                Logger.wrapSensitive(eventRecord.appId));
                    } else {
                        this.backoffUntil = 0L;
                    }
                } catch (SQLiteException e) {
                    eventsDb.core.getLogger().getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~w|"),
                            Logger.wrapSensitive(eventRecord.appId), e);
                }
                MeasurementDatabase successDb = this.database;
                ensureInitialized(successDb);
                successDb.setTransactionSuccessful();
            } finally {
                MeasurementDatabase endDb = this.database;
                ensureInitialized(endDb);
                endDb.endTransaction();
            }
            // Early returns inside the transaction skip both the upload scheduling and the timing
            // log.
            scheduleUpload();
            LogChannel verboseLogger = getLogger().getVerboseLogger();
            // Adding half a million nanoseconds rounds to the nearest millisecond: 2,600,000 ns
            // gives 3 ms.
            Long elapsedMillis = (System.nanoTime() - startNanos + 500000L) / 1000000L;
            verboseLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~w\u007f"), elapsedMillis);
            return;
        }
        // This path is taken only when record.J is false. App info is kept current even though the
        // event itself is not stored.
        ensureAppInfo(record);
    }

    @Override
    public final Logger getLogger() {
        return Preconditions2.checkNotNull(appContainer).getLogger();
    }

    @Override
    public final TaskExecutor getServiceManager() {
        return Preconditions2.checkNotNull(appContainer).getServiceManager();
    }

    @Override
    public final Context getContext() {
        return appContainer.getContext();
    }

    @Override
    public final Clock getClock() {
        return Preconditions2.checkNotNull(appContainer).getClock();
    }

    public static MeasurementCore getAppContainer(AppEventDispatcher dispatcher) {
        return dispatcher.appContainer;
    }

    public final MeasurementCore getDatabase() {
        return appContainer;
    }

    @Override
    public final ThreadUtils getAppDataLoader() {
        throw null;
    }

    public final AppMetrics getAppInfo() {
        return backoff;
    }

    public final void trySendScheduledUpload() {
        batchSize++;
    }

    public final void checkUploadConditions() {
        currentVersion++;
    }
}
