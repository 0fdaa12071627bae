/*
 * Joins an event to an earlier stored batch when both carry the same timestamp parameter. An event
 * under any other name with that parameter becomes the cached batch, and its remaining count is
 * saved to the database. An event under one reserved name continues that batch: it takes its real
 * name from another parameter and gains the batch parameters it lacks. The batch, its timestamp
 * and its count stay in fields across calls, and the database is consulted only when the timestamp
 * changes. Every non-null result is the incoming event rebuilt with the resolved name and
 * parameter list.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzfs;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzfx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BatchResolver {
    /**
     * Continuation events still expected for cachedBatch. Each continuation lowers it by one, and
     * it is written back while it stays above zero.
     */
    public long cachedCount;
    /**
     * Timestamp of cachedBatch. A continuation with a different timestamp forces a database lookup
     * instead of using the cache.
     */
    public Long cachedTimestamp;
    public final AppComponents app;
    /**
     * Most recent batch-starting event, either seen directly or loaded from the database. Its
     * parameters are merged into continuations.
     */
    public zzft cachedBatch;

    /**
     * Returns null when a continuation has no name or when no stored batch for its timestamp can
     * be found or parsed. Events without the timestamp parameter only go through the rebuild at
     * the end, keeping their own name and parameters.
     */
    public final zzft resolveBatch(String appId, zzft event) {
        String eventName = event.zzh();
        List<zzfx> params = event.zzi();
        app.service.getNetworkHelper();
        String timestampKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{~");
        // The cast assumes the parameter holds an integer value. A null result means the event
        // takes no part in batching.
        Long timestamp = (Long) MeasurementUtils2.getParamValue(event, timestampKey);
        if (timestamp != null) {
            if (eventName.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usu"))) {
                Preconditions2.checkNotNull(timestamp);
                app.service.getNetworkHelper();
                // For a continuation, the real event name comes from a parameter, so the reserved
                // name itself is never returned.
                eventName = (String) MeasurementUtils2.getParamValue(event, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzz"));
                if (TextUtils.isEmpty(eventName)) {
                    app.context.getLogger().getSampledErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|vu"), timestamp);
                    return null;
                }
                // A cache hit needs all three: a batch, a timestamp and an equal value. Otherwise
                // the batch is reloaded by appId and timestamp.
                if (cachedBatch == null || cachedTimestamp == null || timestamp.longValue() != cachedTimestamp.longValue()) {
                    MeasurementDatabase database = app.service.getDatabase();
                    database.assertStarted();
                    database.assertStarted();
                    Pair pair = null;
                    Cursor cursor = null;
                    try {
                        // Column 0 holds the serialized batch and column 1 its remaining count.
                        // Only the first row is read.
                        cursor = database.getWritableDb().rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|w|"),
                                new String[]{appId, timestamp.toString()});
                        if (!cursor.moveToFirst()) {
                            database.service.getLogger().getVerboseLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|w}"));
                        } else {
                            byte[] blob = cursor.getBlob(0);
                            Long count = cursor.getLong(1);
                            try {
                                // A parse failure is logged and leaves pair null, so the method
                                // then returns null just as it does for a missing row.
                                zzft storedBatch = (zzft) ((zzfs) MeasurementUtils2.parseWithRegistry(zzft.zze(), blob)).zzaD();
                                pair = Pair.create(storedBatch, count);
                            } catch (IOException e) {
                                database.service.getLogger().getErrorLogger()
                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|w~"),
                                                Logger.wrapSensitive(appId), timestamp, e);
                            }
                        }
                    } catch (SQLiteException e) {
                        database.service.getLogger().getErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|w\u007f"), e);
                    } finally {
                        // The cursor is closed on every path, including parse and SQL failures.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (pair == null) {
                        app.context.getLogger().getSampledErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|wt"), eventName, timestamp);
                        return null;
                    }
                    Object first = pair.first;
                    if (first == null) {
                        app.context.getLogger().getSampledErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|wt"), eventName, timestamp);
                        return null;
                    }
                    this.cachedBatch = (zzft) first;
                    this.cachedCount = (Long) pair.second;
                    app.service.getNetworkHelper();
                    // The timestamp is read from the loaded batch, not from the incoming event. If
                    // the stored batch lacks the parameter, this stays null and the next
                    // continuation reloads from the database.
                    this.cachedTimestamp = (Long) MeasurementUtils2.getParamValue(this.cachedBatch, timestampKey);
                }
                // Worked example: a start event with count 2 stores 2. The first continuation
                // leaves 1 and rewrites the row. The second reaches 0 and runs the statement bound
                // only to appId.
                this.cachedCount = this.cachedCount - 1;
                if (this.cachedCount <= 0) {
                    MeasurementDatabase database = app.service.getDatabase();
                    database.assertStarted();
                    database.service.getLogger().getVerboseLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|wx"), appId);
                    try {
                        database.getWritableDb().execSQL(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|wy"),
                                new String[]{appId});
                    } catch (SQLiteException e) {
                        database.service.getLogger().getErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|wz"), e);
                    }
                } else {
                    // Saves the lowered count, so a later reload after the cache moves on resumes
                    // from the right value.
                    app.service.getDatabase().insertEventBatch(appId, timestamp, this.cachedCount, this.cachedBatch);
                }
                // Prepend the cached batch's params that this event does not carry itself
                ArrayList<zzfx> arrayList = new ArrayList<>();
                for (zzfx param : this.cachedBatch.zzi()) {
                    app.service.getNetworkHelper();
                    if (MeasurementUtils2.findParam(event, param.zzg()) == null) {
                        arrayList.add(param);
                    }
                }
                // Inherited parameters come first, followed by the event's own. If nothing is
                // inherited, the original list stays and the case is logged.
                if (!arrayList.isEmpty()) {
                    arrayList.addAll(params);
                    params = arrayList;
                } else {
                    app.context.getLogger().getSampledErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|w{"), eventName);
                }
            } else {
                // A timestamped event under any other name replaces whatever batch was cached.
                this.cachedTimestamp = timestamp;
                this.cachedBatch = event;
                app.service.getNetworkHelper();
                Long count = (Long) MeasurementUtils2.getParamValue(event, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|wu"));
                // A missing count counts as 0. That case is logged and nothing is stored, though
                // the event is still cached.
                if (count == null) {
                    count = 0L;
                }
                this.cachedCount = count.longValue();
                if (this.cachedCount <= 0) {
                    app.context.getLogger().getSampledErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|t|"), eventName);
                } else {
                    app.service.getDatabase().insertEventBatch(appId, Preconditions2.checkNotNull(timestamp), this.cachedCount, event);
                }
            }
        }
        // Rebuilds through event.zzbB() with the resolved name and the merged params. For events
        // without the timestamp these are the event's own name and params.
        zzfs builder = (zzfs) event.zzbB();
        builder.zzi(eventName);
        builder.zzg();
        builder.zzd(params);
        return (zzft) builder.zzaD();
    }

    public BatchResolver(AppComponents appComponents) {
        this.app = appComponents;
    }
}
