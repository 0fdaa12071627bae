package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dispatcher for measurement writes. Every public method here runs only on the thread accepted by
 * assertOnForegroundThread. Multi-step writes open a transaction, mark it successful as the last
 * step of the try block, and end it in finally, so endTransactionChecked runs whether or not the
 * body threw.
 */
public final class AppEventDispatcher implements MeasurementHost {

    @annotations.Internal
    public long lastAttemptTime;

    public long backoffUntil;

    public final MeasurementCore appContainer;

    public final MeasurementUtils2 codec;

    public final NetworkStateHelper eventLogger;

    public final EventListener callback = new EventListenerBridge2(this);

    public MeasurementDatabase database;
    public List pendingTasks;
    public boolean inProgress;
    public boolean closed;
    public int currentVersion;
    public int batchSize;
    public AppMetrics backoff;
    public FileChannel dbChannel;
    public List eventsBuffer;
    public List pendingEvents;
    public UploadScheduler appInfo;
    public String appId;
    public boolean enabled;
    public final Map cachedEvents;
    public ConditionalEvent config;
    public FileLock dbLock;

    public boolean initialized = false;

    @annotations.Experimental
    public final void clearConditionalProperty(zzac conditionalUserProperty, zzq appMetadata) {
        Preconditions2.checkNotNull(conditionalUserProperty);
        Preconditions2.checkNotEmpty(conditionalUserProperty.a);
        Preconditions2.checkNotNull(conditionalUserProperty.c);
        Preconditions2.checkNotEmpty(conditionalUserProperty.c.b);
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (!hasIdentifiers(appMetadata)) {
            return;
        }
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        // Each database access re-reads the field and passes it through requireInitialized before
        // use.
        MeasurementDatabase db = database;
        requireInitialized(db);
        db.beginTransactionChecked();
        try {
            upsertAppRecord(appMetadata);
            String s = Preconditions2.checkNotNull(conditionalUserProperty.a);
            MeasurementDatabase db2 = database;
            requireInitialized(db2);
            zzac event = db2.readEventRecord(s, conditionalUserProperty.c.b);
            if (event != null) {
                getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fz{"), conditionalUserProperty.a, appContainer.getUploadHelper().formatName(conditionalUserProperty.c.b));
                MeasurementDatabase db3 = database;
                requireInitialized(db3);
                db3.deleteRowsByPair(s, conditionalUserProperty.c.b);
                // Rows keyed by the pair are always deleted. The event record itself is deleted
                // only when the stored entry's G flag is set.
                if (event.G) {
                    MeasurementDatabase db4 = database;
                    requireInitialized(db4);
                    db4.deleteEventRecord(s, conditionalUserProperty.c.b);
                }
                // When M is present, a follow-up event is built from it, with its b bundle or
                // null, and processed inside the same transaction.
                zzau expiredEvent = conditionalUserProperty.M;
                if (expiredEvent != null) {
                    Bundle bundle = null;
                    if (expiredEvent.b != null) {
                        bundle = conditionalUserProperty.M.b.l3();
                    }
                    zzau createdEvent = getAnalyticsHelper().createEvent(s, Preconditions2.checkNotNull(conditionalUserProperty.M).a, bundle, event.b, conditionalUserProperty.M.F, true, true);
                    zzau checkedEvent = Preconditions2.checkNotNull(createdEvent);
                    processEvent2(checkedEvent, appMetadata);
                }
            } else {
                // With no stored record, only a warning is logged. The app record upsert above is
                // still committed.
                getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fzt"), Logger.wrapSensitive(conditionalUserProperty.a), appContainer.getUploadHelper().formatName(conditionalUserProperty.c.b));
            }
            MeasurementDatabase db5 = database;
            requireInitialized(db5);
            db5.markTransactionSuccessful();
        } finally {
            MeasurementDatabase db6 = database;
            requireInitialized(db6);
            db6.endTransactionChecked();
        }
    }

    @annotations.Experimental
    public final void clearUserProperty(String name, zzq appMetadata) {
        zzlk userAttribute;
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (!hasIdentifiers(appMetadata)) {
            return;
        }
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        // For this name, when T is set, the property is rewritten rather than deleted. Its value
        // is 1 for true and 0 for false, stamped with the current time, and the method returns
        // without deleting anything.
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{").equals(name) && appMetadata.T != null) {
            getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fzu"));
            long j = getClock().currentTimeMillis();
            Long l = (true != appMetadata.T.booleanValue() ? 0L : 1L);
            userAttribute = new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{"), j, l, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"));
            setUserProperty(userAttribute, appMetadata);
            return;
        }
        LogWriter debugLogger = getLogger().getDebugLogger();
        String formatName = appContainer.getUploadHelper().formatName(name);
        debugLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{|"), formatName);
        MeasurementDatabase database19 = database;
        requireInitialized(database19);
        database19.beginTransactionChecked();
        try {
            upsertAppRecord(appMetadata);
            // This name also removes a second, related record before its own record is removed.
            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs~").equals(name)) {
                MeasurementDatabase database20 = database;
                requireInitialized(database20);
                database20.deleteEventRecord(Preconditions2.checkNotNull(appMetadata.a), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs\u007f"));
            }
            MeasurementDatabase database21 = database;
            requireInitialized(database21);
            database21.deleteEventRecord(Preconditions2.checkNotNull(appMetadata.a), name);
            MeasurementDatabase database22 = database;
            requireInitialized(database22);
            database22.markTransactionSuccessful();
            getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{}"), appContainer.getUploadHelper().formatName(name));
        } finally {
            MeasurementDatabase database23 = database;
            requireInitialized(database23);
            database23.endTransactionChecked();
        }
    }

    @annotations.Internal
    @annotations.Experimental
    public final void deleteAllUserData(zzq appMetadata) {
        String string = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty");
        // pendingEvents is snapshotted into a fresh eventsBuffer before any rows are removed. When
        // pendingEvents is null, eventsBuffer keeps its previous value.
        if (pendingEvents != null) {
            eventsBuffer = new ArrayList();
            eventsBuffer.addAll(pendingEvents);
        }
        MeasurementDatabase database = this.database;
        requireInitialized(database);
        String s = Preconditions2.checkNotNull(appMetadata.a);
        Preconditions2.checkNotEmpty(s);
        database.refresh();
        database.ensureWritable();
        int i = 0;
        // These deletes run without a transaction here. If one throws, the tables already cleared
        // stay cleared, and the exception is only logged.
        try {
            SQLiteDatabase writableDatabase = database.getWritableDb();
            String string2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u");
            String string3 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fz");
            String string4 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~s");
            // Removes this app's rows from each table and counts them
            i = writableDatabase.delete(string2, string, new String[]{s}) + writableDatabase.delete(string3, string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~v"), string, new String[]{s}) + writableDatabase.delete(string4, string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}t"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}q"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}r"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|w"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tss"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsv"), string, new String[]{s});
            // Nothing is logged when no rows matched.
            if (i > 0) {
                database.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{~"), s, i);
            }
        } catch (SQLiteException e) {
            database.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{\u007f"), Logger.wrapSensitive(s), e);
        }
        // The app record is removed only when J is true, and only after the per-table rows.
        if (appMetadata.J) {
            deleteAppRecord(appMetadata);
        }
    }

    @annotations.Experimental
    public final void setCurrentSession(String str, ConditionalEvent event) {
        getServiceManager().assertOnForegroundThread();
        String str2 = appId;
        // A different id without an event leaves the current one in place
        if (str2 == null || str2.equals(str) || event != null) {
            appId = str;
            config = event;
        }
    }

    /**
     * Old records are cleaned up first. startTime is set only while it is still 0, so repeated
     * startUp calls keep the first time. The upload is scheduled last.
     */
    @annotations.Experimental
    public final void startUp() {
        getServiceManager().assertOnForegroundThread();
        MeasurementDatabase database = this.database;
        requireInitialized(database);
        database.cleanupOldRecords();
        AppMetrics appUtils = backoff;
        if (appUtils.startTime.get() == 0) {
            appUtils.startTime.set(getClock().currentTimeMillis());
        }
        scheduleUpload();
    }

    @annotations.Experimental
    public final void setConditionalPropertyForApp(zzac conditionalUserProperty) {
        zzq appMetadata = buildAppMetadata(Preconditions2.checkNotNull(conditionalUserProperty.a));
        if (appMetadata != null) {
            setConditionalProperty(conditionalUserProperty, appMetadata);
        }
    }

    @annotations.Experimental
    public final void setConditionalProperty(zzac property, zzq appMetadata) {
        Preconditions2.checkNotNull(property);
        Preconditions2.checkNotEmpty(property.a);
        Preconditions2.checkNotNull(property.b);
        Preconditions2.checkNotNull(property.c);
        Preconditions2.checkNotEmpty(property.c.b);
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (!hasIdentifiers(appMetadata)) {
            return;
        }
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        // From here on, every change is made on copy, with G cleared until one of the branches
        // below sets it.
        zzac copy = new zzac(property);
        boolean z = false;
        copy.G = false;
        MeasurementDatabase database2 = database;
        requireInitialized(database2);
        database2.beginTransactionChecked();
        try {
            MeasurementDatabase database2_2 = database;
            requireInitialized(database2_2);
            zzac existing = database2_2.readEventRecord(Preconditions2.checkNotNull(copy.a), copy.c.b);
            // A different b only produces a warning. If the stored record is active, its b is then
            // copied over the incoming one.
            if (!(existing == null || existing.b.equals(copy.b))) {
                getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{x"), appContainer.getUploadHelper().formatName(copy.c.b), copy.b, existing.b);
            }
            // If a stored record exists and its G flag is set, the stored b, F, J, H and K win
            // over the incoming ones. Only the name and the value of the attribute come from the
            // request, while its timestamp and H come from the stored record.
            if (existing != null && existing.G) {
                copy.b = existing.b;
                copy.F = existing.F;
                copy.J = existing.J;
                copy.H = existing.H;
                copy.K = existing.K;
                copy.G = true;
                zzlk attribute = copy.c;
                copy.c = new zzlk(attribute.b, existing.c.c, attribute.j3(), existing.c.H);
            } else if (TextUtils.isEmpty(copy.H)) {
                copy.c = new zzlk(copy.c.b, copy.F, copy.c.j3(), copy.c.H);
                copy.G = true;
                z = true;
            }
            if (copy.G) {
                zzlk attribute2 = copy.c;
                ConditionalProperty conditionalProperty = new ConditionalProperty(Preconditions2.checkNotNull(copy.a), copy.b, attribute2.b, attribute2.c, Preconditions2.checkNotNull(attribute2.j3()));
                MeasurementDatabase database19 = database;
                requireInitialized(database19);
                // A failed property insert is logged but does not stop the record insert or the
                // commit.
                if (database19.insertConditionalProperty(conditionalProperty)) {
                    getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{y"), copy.a, appContainer.getUploadHelper().formatName(conditionalProperty.name), conditionalProperty.value);
                } else {
                    getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{z"), Logger.wrapSensitive(copy.a), appContainer.getUploadHelper().formatName(conditionalProperty.name), conditionalProperty.value);
                }
                // The K event fires only on that first activation, stamped with F. Re-setting a
                // record that is already active never fires it again.
                if (z && copy.K != null) {
                    zzau triggeredEvent = copy.K;
                    long j = copy.F;
                    zzau timedEvent = new zzau(triggeredEvent, j);
                    processEvent2(timedEvent, appMetadata);
                }
            }
            MeasurementDatabase database29 = database;
            requireInitialized(database29);
            // The record is written whether or not it became active.
            if (database29.insertEvent(copy)) {
                getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{{"), copy.a, appContainer.getUploadHelper().formatName(copy.c.b), copy.c.j3());
            } else {
                getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{t"), Logger.wrapSensitive(copy.a), appContainer.getUploadHelper().formatName(copy.c.b), copy.c.j3());
            }
            MeasurementDatabase database3 = database;
            requireInitialized(database3);
            database3.markTransactionSuccessful();
        } finally {
            MeasurementDatabase database4 = database;
            requireInitialized(database4);
            database4.endTransactionChecked();
        }
    }

    @annotations.Experimental
    public final void storeTypedValue(String str, ConsentSettings consentSettings) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        // The cache is updated before the null checks and the database write, so it holds the
        // value even when the write fails.
        cachedEvents.put(str, consentSettings);
        MeasurementDatabase database2 = database;
        requireInitialized(database2);
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNull(consentSettings);
        database2.refresh();
        database2.ensureWritable();
        ContentValues contentValues = new ContentValues();
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), str);
        String serialize = consentSettings.serialize();
        String string = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{u");
        contentValues.put(string, serialize);
        try {
            // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing row with the same
            // key is replaced. A return of -1 means the insert failed, and it is logged rather
            // than thrown.
            if (database2.getWritableDb().insertWithOnConflict(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsu"), null, contentValues, 5) == -1) {
                database2.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~r|"), Logger.wrapSensitive(str));
            }
        } catch (SQLiteException e) {
            database2.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~r}"), Logger.wrapSensitive(str), e);
        }
    }

    @annotations.Experimental
    public final void setUserProperty(zzlk value, zzq appMetadata) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (!hasIdentifiers(appMetadata)) {
            return;
        }
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        // Validation runs in order: the name first, then the value. A nonzero code sends an error
        // event built from the name, passed to truncateString with a limit of 24, and then returns
        // without storing anything.
        int checkConditionalName = getAnalyticsHelper().checkConditionalName(value.b);
        if (checkConditionalName != 0) {
            MeasurementUtils appUtils = getAnalyticsHelper();
            String str = value.b;
            getAppConfig();
            String truncateString = appUtils.truncateString(str, 24, true);
            String str2 = value.b;
            getAnalyticsHelper().sendErrorEvent(callback, appMetadata.a, checkConditionalName, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), truncateString, str2 != null ? str2.length() : 0);
            return;
        }
        int validateParamValue = getAnalyticsHelper().validateParamValue(value.b, value.j3());
        if (validateParamValue != 0) {
            MeasurementUtils appUtils2 = getAnalyticsHelper();
            String str3 = value.b;
            getAppConfig();
            String truncateString2 = appUtils2.truncateString(str3, 24, true);
            Object j3 = value.j3();
            int i = 0;
            // The reported length is the value's text length only for String or CharSequence
            // values; any other value reports 0.
            if (j3 != null && ((j3 instanceof String) || (j3 instanceof CharSequence))) {
                i = j3.toString().length();
            }
            getAnalyticsHelper().sendErrorEvent(callback, appMetadata.a, validateParamValue, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), truncateString2, i);
            return;
        }
        Object normalizeEventValue = getAnalyticsHelper().normalizeEventValue(value.b, value.j3());
        // When normalization yields null, nothing is stored and no error is sent.
        if (normalizeEventValue != null) {
            String str4 = value.b;
            // For this name, a counter property is written first through a nested call. Its new
            // value is the stored Long plus one. Without a Long, it falls back to the session's
            // firstTimestamp plus one, and otherwise to 1. For example, a stored 4 becomes 5, and
            // no property and no session gives 1.
            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu").equals(str4)) {
                long j = value.c;
                String str5 = value.H;
                String str6 = Preconditions2.checkNotNull(appMetadata.a);
                MeasurementDatabase database2 = database;
                requireInitialized(database2);
                ConditionalProperty readConditionalProperty = database2.readConditionalProperty(str6, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zst"));
                long longValue;
                // A stored value that is not a Long is logged at warn level and then ignored.
                if (readConditionalProperty != null && readConditionalProperty.value instanceof Long) {
                    longValue = (Long) readConditionalProperty.value;
                } else {
                    if (readConditionalProperty != null) {
                        getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~r~"), readConditionalProperty.value);
                    }
                    MeasurementDatabase database3 = database;
                    requireInitialized(database3);
                    SessionState session = database3.readSessionState(str6, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usp"));
                    if (session != null) {
                        longValue = session.firstTimestamp;
                        getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~r\u007f"), Long.valueOf(longValue));
                    } else {
                        longValue = 0L;
                    }
                }
                setUserProperty(new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zst"), j, Long.valueOf(longValue + 1), str5), appMetadata);
            }
            // H must be non-null at this point, or checkNotNull rejects it.
            ConditionalProperty conditionalProperty = new ConditionalProperty(Preconditions2.checkNotNull(appMetadata.a), Preconditions2.checkNotNull(value.H), value.b, value.c, normalizeEventValue);
            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rx"), appContainer.getUploadHelper().formatName(conditionalProperty.name), normalizeEventValue);
            MeasurementDatabase database32 = database;
            requireInitialized(database32);
            database32.beginTransactionChecked();
            try {
                // When the stored value for this name differs from the new one, a related record
                // is deleted before the write. An equal value or no stored value leaves that
                // record in place.
                if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs~").equals(conditionalProperty.name)) {
                    MeasurementDatabase database4 = database;
                    requireInitialized(database4);
                    ConditionalProperty readConditionalProperty2 = database4.readConditionalProperty(appMetadata.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs~"));
                    if (!(readConditionalProperty2 == null || conditionalProperty.value.equals(readConditionalProperty2.value))) {
                        MeasurementDatabase database5 = database;
                        requireInitialized(database5);
                        database5.deleteEventRecord(appMetadata.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs\u007f"));
                    }
                }
                upsertAppRecord(appMetadata);
                MeasurementDatabase database42 = database;
                requireInitialized(database42);
                boolean insertConditionalProperty = database42.insertConditionalProperty(conditionalProperty);
                // Only behind the flag and only for this name: Z is hashed into the app info,
                // which is written back only when isDirty reports a change.
                if (getAppConfig().getBooleanFlag(null, FlagRegistry.storeAppHashFlag) && jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu").equals(value.b)) {
                    MeasurementUtils2 clientFlags = codec;
                    requireInitialized(clientFlags);
                    long hashToLong = clientFlags.hashToLong(appMetadata.Z);
                    MeasurementDatabase database6 = database;
                    requireInitialized(database6);
                    ConfigState configState = database6.readAppInfo(appMetadata.a);
                    if (configState != null) {
                        configState.setLastExpireTime(hashToLong);
                        if (configState.isDirty()) {
                            MeasurementDatabase database7 = database;
                            requireInitialized(database7);
                            database7.upsertAppInfo(configState);
                        }
                    }
                }
                MeasurementDatabase database8 = database;
                requireInitialized(database8);
                // Success is marked before the insert result is checked, so a failed insert still
                // commits the other writes and then sends error code 9.
                database8.markTransactionSuccessful();
                if (!insertConditionalProperty) {
                    getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ry"), appContainer.getUploadHelper().formatName(conditionalProperty.name), conditionalProperty.value);
                    getAnalyticsHelper().sendErrorEvent(callback, appMetadata.a, 9, null, null, 0);
                }
            } finally {
                MeasurementDatabase database82 = database;
                requireInitialized(database82);
                database82.endTransactionChecked();
            }
        }
    }

}
