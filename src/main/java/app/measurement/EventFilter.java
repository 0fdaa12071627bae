/*
 * Decides whether one event satisfies a filter definition and records a decided result in fields
 * inherited from PropertyFilter. evaluate rejects filters whose id is absent or above 256. It then
 * checks a timestamp if required and checks each named parameter rule against the event's
 * parameters. The outcome has three states: TRUE, FALSE, or null when the data cannot be judged.
 * Only a decided outcome updates the cached fields.
 */
package app.measurement;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.zzek;
import com.google.android.gms.internal.measurement.zzem;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzoy;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class EventFilter extends PropertyFilter {
    /**
     * Supplies the context used for flags, loggers and name sanitizing, and the service used to
     * render the filter as text.
     */
    public final AppComponents owner;
    /**
     * Filter definition read on every call; evaluate never changes it.
     */
    public final zzek filter;

    public EventFilter(AppComponents owner, String targetName, int propertyIndex, zzek filter) {
        super(targetName, propertyIndex);
        this.owner = owner;
        this.filter = filter;
    }

    /**
     * Returns zzb, the same value that evaluate logs as the filter id and caps at 256.
     */
    @Override
    public final int getFilterType() {
        return this.filter.zzb();
    }

    /**
     * The negation answer comes from zzo, which evaluate also uses to decide whether the timestamp
     * is checked.
     */
    @Override
    public final boolean isNegated() {
        return this.filter.zzo();
    }

    @Override
    public final boolean hasNumericValue() {
        return false;
    }

    /**
     * Returns false when the filter id is invalid or the outcome stays null. Returns true when
     * matching is skipped for a simple filter, or when the outcome is decided either way.
     * altTimestamp and baseTimestamp are used only when the flag read below and zzo are both set.
     */
    public final boolean evaluate(Long altTimestamp, Long baseTimestamp, zzft property, long eventTimestamp, SessionState sessionRef, boolean determineComplexity) {
        zzoy.zzc();
        // The per-target flag is read once up front; later it decides whether the passed
        // timestamps or the event's own time get cached.
        boolean eventfulSession = this.owner.context.getFlagHelper().getBooleanFlag(this.name, FlagRegistry.filterTimestampFlag);
        // With zzn set, the session's previous timestamp is compared instead of this event's. For
        // example, previousTimestamp 1000 and eventTimestamp 2000 give 1000.
        long effectiveTimestamp = this.filter.zzn() ? sessionRef.previousTimestamp : eventTimestamp;
        // Level 2 is Log.VERBOSE, so the two descriptive log lines are built only when verbose
        // logging is enabled for the tag.
        boolean loggable = Log.isLoggable(this.owner.context.getLogger().getLogTag(), 2);
        Boolean matched = null;
        Object outcome = null;
        if (loggable) {
            LogWriter verboseLogger = this.owner.context.getLogger().getVerboseLogger();
            Integer eventId = this.filterId;
            Integer filterId = this.filter.zzp() ? Integer.valueOf(this.filter.zzb()) : null;
            String filterEventName = this.owner.context.getUploadHelper().sanitizeEventName(this.filter.zzg());
            verboseLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}szy"), eventId, filterId, filterEventName);
            LogWriter descriptionLogger = this.owner.context.getLogger().getVerboseLogger();
            String description = this.owner.service.getMeasurementUtils().filterToString(this.filter);
            descriptionLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}s~"), description);
        }
        // A filter needs an id (zzp) no greater than 256. An id of 300, for example, skips all
        // matching, logs a warning at the end and returns false.
        if (this.filter.zzp() && this.filter.zzb() <= 256) {
            boolean hasEventFilter = this.filter.zzk() || this.filter.zzm() || this.filter.zzn();
            // When the caller asks for this check and none of zzk, zzm or zzn is set, the filter
            // counts as satisfied without looking at the event, and no cached field changes.
            if (determineComplexity && !hasEventFilter) {
                this.owner.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}szz"), this.filterId, this.filter.zzp() ? Integer.valueOf(this.filter.zzb()) : null);
                return true;
            }
            zzek filter = this.filter;
            String eventParamName = property.zzh();
            // Leaving this block early keeps the outcome unset unless a result was decided
            evaluation:
            {
                // The timestamp check comes first. A null from matchLong leaves the outcome
                // undecided, false decides FALSE, and true goes on to the parameter rules.
                if (filter.zzo()) {
                    Boolean timestampMatch = PropertyFilter.matchLong(effectiveTimestamp, filter.zzf());
                    if (timestampMatch == null) {
                        break evaluation;
                    }
                    if (!timestampMatch) {
                        matched = Boolean.FALSE;
                        outcome = matched;
                        break evaluation;
                    }
                }
                // Collects the parameter names the filter asks about; any empty name makes the
                // whole filter undecidable.
                HashSet requestedParams = new HashSet<>();
                for (zzem param : (List<zzem>) filter.zzh()) {
                    if (param.zze().isEmpty()) {
                        this.owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sz{"), this.owner.context.getUploadHelper().sanitizeEventName(eventParamName));
                        break evaluation;
                    }
                    requestedParams.add(param.zze());
                }
                Map map = new ArrayMap<>();
                // Only requested parameters are copied. Each is typed by the first present slot in
                // the order long, double, string. A parameter with none of these stops evaluation
                // undecided, and a repeated name keeps its last value.
                for (zzfx eventParam : (List<zzfx>) property.zzi()) {
                    if (requestedParams.contains(eventParam.zzg())) {
                        if (eventParam.zzw()) {
                            map.put(eventParam.zzg(), eventParam.zzw() ? Long.valueOf(eventParam.zzd()) : null);
                            continue;
                        }
                        if (eventParam.zzu()) {
                            map.put(eventParam.zzg(), eventParam.zzu() ? Double.valueOf(eventParam.zza()) : null);
                            continue;
                        }
                        if (eventParam.zzy()) {
                            map.put(eventParam.zzg(), eventParam.zzh());
                            continue;
                        }
                        this.owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}szt"), this.owner.context.getUploadHelper().sanitizeEventName(eventParamName), this.owner.context.getUploadHelper().sanitizeParamName(eventParam.zzg()));
                        break evaluation;
                    }
                }
                // Every rule must pass; the first failing rule decides FALSE and ends the loop.
                for (zzem param : (List<zzem>) filter.zzh()) {
                    // matchBoolean is true only for a negated rule. A comparison result equal to
                    // it means failure, so a plain rule fails on false and a negated rule fails on
                    // true.
                    boolean matchBoolean = param.zzh() && param.zzg();
                    String paramName = param.zze();
                    if (paramName.isEmpty()) {
                        this.owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}szu"), this.owner.context.getUploadHelper().sanitizeEventName(eventParamName));
                        break evaluation;
                    }
                    Object paramValue = map.get(paramName);
                    if (paramValue instanceof Long) {
                        // Numeric values need zzi set so that the zzc comparison exists; without
                        // it the result stays undecided.
                        if (!param.zzi()) {
                            this.owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}s{|"), this.owner.context.getUploadHelper().sanitizeEventName(eventParamName), this.owner.context.getUploadHelper().sanitizeParamName(paramName));
                            break evaluation;
                        }
                        Boolean paramMatch = PropertyFilter.matchLong((Long) paramValue, param.zzc());
                        if (paramMatch == null) {
                            break evaluation;
                        }
                        // Example: a plain rule (matchBoolean false) with value 5 and a comparison
                        // that returns false decides FALSE.
                        if (paramMatch.booleanValue() == matchBoolean) {
                            matched = Boolean.FALSE;
                            outcome = matched;
                            break evaluation;
                        }
                    } else if (paramValue instanceof Double) {
                        if (!param.zzi()) {
                            this.owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}s{}"), this.owner.context.getUploadHelper().sanitizeEventName(eventParamName), this.owner.context.getUploadHelper().sanitizeParamName(paramName));
                            break evaluation;
                        }
                        Boolean paramMatch = PropertyFilter.matchDouble((Double) paramValue, param.zzc());
                        if (paramMatch == null) {
                            break evaluation;
                        }
                        if (paramMatch.booleanValue() == matchBoolean) {
                            matched = Boolean.FALSE;
                            outcome = matched;
                            break evaluation;
                        }
                    } else {
                        if (!(paramValue instanceof String)) {
                            // A requested parameter that the event lacks maps to null and decides
                            // FALSE, not undecided.
                            if (paramValue == null) {
                                this.owner.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}s{x"), this.owner.context.getUploadHelper().sanitizeEventName(eventParamName), this.owner.context.getUploadHelper().sanitizeParamName(paramName));
                                matched = Boolean.FALSE;
                                outcome = matched;
                                break evaluation;
                            }
                            this.owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}s{y"), this.owner.context.getUploadHelper().sanitizeEventName(eventParamName), this.owner.context.getUploadHelper().sanitizeParamName(paramName));
                            break evaluation;
                        }
                        Boolean paramMatch;
                        // Strings use the zzd string rule when zzk is set. Otherwise they must
                        // pass isValidName and are compared against zzc as numbers.
                        if (param.zzk()) {
                            paramMatch = PropertyFilter.evaluateStringFilter((String) paramValue, param.zzd(), this.owner.context.getLogger());
                        } else {
                            if (!param.zzi()) {
                                this.owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}s{\u007f"), this.owner.context.getUploadHelper().sanitizeEventName(eventParamName), this.owner.context.getUploadHelper().sanitizeParamName(paramName));
                                break evaluation;
                            }
                            String eventParamValues = (String) paramValue;
                            if (!MeasurementUtils2.isValidName(eventParamValues)) {
                                this.owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}s{~"), this.owner.context.getUploadHelper().sanitizeEventName(eventParamName), this.owner.context.getUploadHelper().sanitizeParamName(paramName));
                                break evaluation;
                            }
                            paramMatch = PropertyFilter.matchNumericString(eventParamValues, param.zzc());
                        }
                        if (paramMatch == null) {
                            break evaluation;
                        }
                        if (paramMatch.booleanValue() == matchBoolean) {
                            matched = Boolean.FALSE;
                            outcome = matched;
                            break evaluation;
                        }
                    }
                }
                // Reached only when every rule passed.
                matched = Boolean.TRUE;
                outcome = matched;
            }
            LogWriter verboseLogger = this.owner.context.getLogger().getVerboseLogger();
            // A null outcome is logged as a fixed placeholder text instead of null.
            Object loggedOutcome = outcome == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|") : outcome;
            verboseLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}s{z"), loggedOutcome);
            // An undecided result leaves every cached field untouched.
            if (outcome == null) {
                return false;
            }
            // Any decided outcome sets cachedResult to TRUE; a FALSE outcome stops here and still
            // returns true.
            Boolean trueValue = this.cachedResult = Boolean.TRUE;
            if (!matched) {
                return true;
            }
            // A TRUE outcome also sets cachedNegatedResult. For filters with zzk, zzm or zzn whose
            // event has zzu set, it also caches a time.
            this.cachedNegatedResult = trueValue;
            if (hasEventFilter && property.zzu()) {
                Long eventTime = property.zzd();
                // zzm selects cachedLongAlt, otherwise cachedLong is written. The passed timestamp
                // is used only when the flag and zzo are both set; otherwise the event's zzd time
                // is used.
                if (this.filter.zzm()) {
                    this.cachedLongAlt = eventfulSession && this.filter.zzo() ? altTimestamp : eventTime;
                } else {
                    this.cachedLong = eventfulSession && this.filter.zzo() ? baseTimestamp : eventTime;
                }
            }
            return true;
        }
        LogWriter warnLogger = this.owner.context.getLogger().getWarnLogger();
        // The target name is wrapped before logging, and the id is logged as text, or as null when
        // zzp is unset.
        Object sensitiveTarget = Logger.wrapSensitive(this.name);
        String filterId = String.valueOf(this.filter.zzp() ? Integer.valueOf(this.filter.zzb()) : null);
        warnLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}s{{"), sensitiveTarget, filterId);
        return false;
    }
}
