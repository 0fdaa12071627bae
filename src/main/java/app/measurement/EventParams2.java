/*
 * Describes one event: its name, origin, optional user id, timestamp, end time and parameters
 * wrapped in zzas, all held in final fields. One constructor builds the parameters from a Bundle,
 * working on a copy and dropping entries whose key is null or whose value does not normalize. The
 * other constructor takes an already-built zzas as given. withEndTime uses that second constructor
 * to copy an event with a new end time, without filtering its parameters again. Both constructors
 * require a non-empty name and origin, and both log a warning when a non-zero end time is later
 * than the timestamp.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzas;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Iterator;

public final class EventParams2 {
    public final String name;
    public final String origin;
    public final String userId;
    public final long timestampMillis;
    /**
     * A value of 0 is exempt from the warning check below.
     */
    public final long expiryMillis;
    public final zzas params;

    public EventParams2(MeasurementCore core, String userId, String name, String origin, long timestampMillis, long expiryMillis, Bundle bundle) {
        Preconditions2.checkNotEmpty(name);
        Preconditions2.checkNotEmpty(origin);
        this.name = name;
        this.origin = origin;
        // An empty user id is stored as null, so null and empty both end up meaning no user.
        this.userId = TextUtils.isEmpty(userId) ? null : userId;
        this.timestampMillis = timestampMillis;
        this.expiryMillis = expiryMillis;
        // This only warns, and the values are still stored. For example, timestamp 1000 with end
        // time 2000 logs a warning but builds the object.
        if (expiryMillis != 0 && expiryMillis > timestampMillis) {
            core.getLogger()
                    .getWarnLogger()
                    .log(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}uy"),
                            Logger.wrapSensitive(name));
        }
        zzas params;
        // A null or empty bundle gets a fresh empty Bundle, so params is never null on this path.
        if (bundle == null || bundle.isEmpty()) {
            params = new zzas(new Bundle());
        } else {
            // Copy the bundle and drop null keys and values that cannot be normalized.
            Bundle copy = new Bundle(bundle);
            Iterator<String> iterator = copy.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key == null) {
                    core.getLogger()
                            .getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}uz"));
                    iterator.remove();
                    continue;
                }
                // Each value is normalized first. A null result makes the key get logged in
                // sanitized form and dropped. Otherwise the normalized value is written back under
                // the same key.
                Object value = core.getNetworkHelper().normalizeUserPropertyValue(key, copy.get(key));
                if (value == null) {
                    core.getLogger()
                            .getWarnLogger()
                            .log(
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xqy"),
                                    core.getUploadHelper().sanitizeUserProperty(key));
                    iterator.remove();
                    continue;
                }
                core.getNetworkHelper().putObjectValue(copy, key, value);
            }
            params = new zzas(copy);
        }
        this.params = params;
    }

    /**
     * Requires non-null params and stores them as given, without the per-key filtering.
     */
    public EventParams2(MeasurementCore core, String userId, String name, String origin, long timestampMillis, long expiryMillis, zzas params) {
        Preconditions2.checkNotEmpty(name);
        Preconditions2.checkNotEmpty(origin);
        Preconditions2.checkNotNull(params);
        this.name = name;
        this.origin = origin;
        this.userId = TextUtils.isEmpty(userId) ? null : userId;
        this.timestampMillis = timestampMillis;
        this.expiryMillis = expiryMillis;
        if (expiryMillis != 0 && expiryMillis > timestampMillis) {
            core.getLogger()
                    .getWarnLogger()
                    .log(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}u{"),
                            Logger.wrapSensitive(name),
                            Logger.wrapSensitive(origin));
        }
        this.params = params;
    }

    /**
     * Keeps every other field. The zzas reference is passed straight through, so the new instance
     * holds the same params object.
     */
    public final EventParams2 withEndTime(MeasurementCore core, long expiryMillis) {
        return new EventParams2(
                core,
                this.userId,
                this.name,
                this.origin,
                this.timestampMillis,
                expiryMillis,
                this.params);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String origin = this.origin;
        String paramsString = this.params.toString();
        return android.support.v4.media.b_2.a(
                format.FormatBuilder.start(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}ut"),
                        name,
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}uu"),
                        origin,
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}z|")),
                paramsString,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{s"));
    }
}
