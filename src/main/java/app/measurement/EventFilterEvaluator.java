/*
 * Evaluates one filter (zzet) against a single record (zzgm) and stores the outcome in the cache
 * fields inherited from PropertyFilter. evaluate picks a matcher by the kind of value the record
 * carries (long, double or string). When the matchers ask for inversion, the result goes through
 * negate. When the matchers and the value kind disagree, it logs a warning and produces no result.
 * A true return means the filter was handled, even without a match; false only means no result
 * could be computed. On a match it can also store a timestamp taken from the record, the caller's
 * override or an alternate value.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzem;
import com.google.android.gms.internal.measurement.zzet;
import com.google.android.gms.internal.measurement.zzgm;
import com.google.android.gms.internal.measurement.zzoy;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class EventFilterEvaluator extends PropertyFilter {

    public final zzet filter;
    public final AppComponents owner;

    public EventFilterEvaluator(AppComponents owner, String name, int filterId, zzet filter) {
        super(name, filterId);
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public final int getFilterType() {
        return this.filter.zza();
    }

    @Override
    public final boolean isNegated() {
        return false;
    }

    @Override
    public final boolean hasNumericValue() {
        return true;
    }

    /**
     * On the first pass, a filter with none of the zzg, zzh or zzi bits skips matching entirely:
     * it logs and returns true without touching any cache field.
     */
    public final boolean evaluate(Long timestamp, Long optAlt, zzgm event, boolean isFirstPass) {
        zzoy.zzc();
        boolean read_dynamic_data = owner.context.getFlagHelper().getBooleanFlag(name, FlagRegistry.altFilterTimestamp);
        boolean hasInvert = this.filter.zzg();
        boolean usesAltTimestamp = this.filter.zzh();
        boolean hasCountingThresholds = this.filter.zzi();
        boolean hasAnyFlag = hasInvert || usesAltTimestamp || hasCountingThresholds;
        if (isFirstPass && !hasAnyFlag) {
            owner.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ypu"), this.filterId, this.filter.zzj() ? this.filter.zza() : null);
            return true;
        }
        zzem matchers = this.filter.zzb();
        boolean hasInverseMatchers = matchers.zzg();
        Boolean matchResult = null;
        // The branch order decides the matcher: a long value is tried first, then a double, then a
        // string. A record with none of these is logged and left without a result.
        if (event.zzr()) {
            if (!matchers.zzi()) {
                owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq|"), owner.context.getUploadHelper().sanitizeUserProperty(event.zzf()));
            } else {
                matchResult = negate(matchLong(event.zzb(), matchers.zzc()), hasInverseMatchers);
            }
        } else if (event.zzq()) {
            if (!matchers.zzi()) {
                owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq}"), owner.context.getUploadHelper().sanitizeUserProperty(event.zzf()));
            } else {
                matchResult = negate(matchDouble(event.zza(), matchers.zzc()), hasInverseMatchers);
            }
        } else if (!event.zzt()) {
            owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqx"), owner.context.getUploadHelper().sanitizeUserProperty(event.zzf()));
        } else if (matchers.zzk()) {
            matchResult = negate(evaluateStringFilter(event.zzg(), matchers.zzd(), owner.context.getLogger()), hasInverseMatchers);
        } else if (!matchers.zzi()) {
            owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq~"), owner.context.getUploadHelper().sanitizeUserProperty(event.zzf()));
        } else if (!MeasurementUtils2.isValidName(event.zzg())) {
            owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq\u007f"), owner.context.getUploadHelper().sanitizeUserProperty(event.zzf()), event.zzg());
        } else {
            matchResult = negate(matchNumericString(event.zzg(), matchers.zzc()), hasInverseMatchers);
        }
        owner.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqy"), matchResult == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|") : matchResult);
        // null means no branch produced a result, so every cache field stays untouched.
        if (matchResult == null) {
            return false;
        }
        this.cachedResult = Boolean.TRUE;
        // With counting thresholds (zzi), a non-match still sets cachedResult but keeps the
        // previous negated result and timestamps.
        if (hasCountingThresholds && !matchResult) {
            return true;
        }
        // On the first pass the result is kept only for filters with the zzg bit set; on later
        // passes it is always stored.
        if (!isFirstPass || this.filter.zzg()) {
            this.cachedNegatedResult = matchResult;
        }
        // Timestamp precedence: the record time event.zzc() is replaced by a non-null timestamp
        // argument. That is replaced in turn by optAlt when the altFilterTimestamp flag is on, zzg
        // is set, zzh is clear and optAlt is non-null. For example, timestamp 5000 and optAlt 7000
        // under those conditions store 7000 in cachedLong. With zzh set, the value goes to
        // cachedLongAlt instead.
        if (matchResult && hasAnyFlag && event.zzs()) {
            long timestampMs = event.zzc();
            if (timestamp != null) {
                timestampMs = timestamp;
            }
            if (read_dynamic_data && this.filter.zzg() && !this.filter.zzh() && optAlt != null) {
                timestampMs = optAlt;
            }
            if (this.filter.zzh()) {
                this.cachedLongAlt = timestampMs;
            } else {
                this.cachedLong = timestampMs;
            }
        }
        return true;
    }
}
