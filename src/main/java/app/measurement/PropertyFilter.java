/*
 * Evaluates a string or number against a filter description and yields a Boolean, or null when the
 * filter is incomplete, malformed or of an unknown kind. evaluateStringFilter normalises case and
 * calls matchString. matchDouble, matchLong and matchNumericString turn their input into a
 * BigDecimal and call matchNumber. negate applies a filter's negation while keeping null as "no
 * answer". Subclasses supply the filter type, negation and numeric flag, and the constructor fixes
 * the name and id.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzer;
import com.google.android.gms.internal.measurement.zzey;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.WorkerThread;
import app.selmeria.Preconditions2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class PropertyFilter {

    public final String name;
    public final int filterId;
    public Boolean cachedResult;
    public Boolean cachedNegatedResult;
    public Long cachedLong;
    public Long cachedLongAlt;

    /**
     * Match types: 2 regex, 3 prefix, 4 suffix, 5 contains, 6 equals, 7 membership in
     * expectedValues. Type 1 and anything else return null. Type 7 needs a non-empty list; every
     * other type needs expected to be non-null.
     */
    public static Boolean matchString(String str, int matchType, boolean caseSensitive, String expected, List expectedValues, String regex, Logger logger) {
        if (matchType == 7) {
            if (expectedValues == null || expectedValues.isEmpty()) {
                return null;
            }
        } else if (expected == null) {
            return null;
        }
        // Case-insensitive matching upper-cases the input with the English locale. The caller
        // upper-cases expected and the list the same way. Regex (type 2) instead keeps the input
        // as is and relies on pattern flags.
        if (!(caseSensitive || matchType == 2)) {
            str = str.toUpperCase(Locale.ENGLISH);
        }
        switch (matchType - 1) {
            case 1:
                if (regex == null) {
                    return null;
                }
                int flags;
                if (true != caseSensitive) {
                    // 66 combines Pattern.CASE_INSENSITIVE (2) and UNICODE_CASE (64).
                    flags = 66;
                } else {
                    flags = 0;
                }
                try {
                    return Boolean.valueOf(Pattern.compile(regex, flags).matcher(str).matches());
                } catch (PatternSyntaxException e) {
                    if (logger != null) {
                        logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~wx"), regex);
                    }
                    // An invalid pattern gives null rather than false, so the filter is treated as
                    // unusable.
                    return null;
                }
            case 2:
                return Boolean.valueOf(str.startsWith(expected));
            case 3:
                return Boolean.valueOf(str.endsWith(expected));
            case 4:
                return Boolean.valueOf(str.contains(expected));
            case 5:
                return Boolean.valueOf(str.equals(expected));
            case 6:
                if (expectedValues == null) {
                    return null;
                }
                return Boolean.valueOf(expectedValues.contains(str));
            default:
                return null;
        }
    }

    @WorkerThread
    public static Boolean matchNumber(BigDecimal bigDecimal, zzer zzer, double d) {
        Preconditions2.checkNotNull(zzer);
        if (!zzer.zzg()) {
            return null;
        }
        if (zzer.zzm() == 1) {
            return null;
        }
        if (zzer.zzm() == 5) {
            if (!zzer.zzk() || !zzer.zzj()) {
                return null;
            }
        } else if (!zzer.zzh()) {
            return null;
        }
        int comparison = zzer.zzm();
        BigDecimal min;
        BigDecimal max;
        BigDecimal bigDecimal2;
        if (zzer.zzm() == 5) {
            if (!MeasurementUtils2.isValidName(zzer.zze()) || !MeasurementUtils2.isValidName(zzer.zzd())) {
                return null;
            }
            try {
                min = new BigDecimal(zzer.zze());
                max = new BigDecimal(zzer.zzd());
                bigDecimal2 = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!MeasurementUtils2.isValidName(zzer.zzc())) {
                return null;
            }
            try {
                bigDecimal2 = new BigDecimal(zzer.zzc());
                min = null;
                max = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (comparison == 5) {
            if (min == null) {
                return null;
            }
        } else if (bigDecimal2 == null) {
            return null;
        }
        switch (comparison - 1) {
            case 1:
                return Boolean.valueOf(bigDecimal.compareTo(bigDecimal2) < 0);
            case 2:
                return Boolean.valueOf(bigDecimal.compareTo(bigDecimal2) > 0);
            case 3:
                // With a tolerance, the value must lie strictly inside an open window of two d on
                // each side. For example, value 10 and d 0.5 accept anything in (9, 11). With d of
                // zero, compareTo ignores scale, so 10 equals 10.0.
                if (d != 0.0d) {
                    return Boolean.valueOf(bigDecimal.compareTo(bigDecimal2.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) > 0 && bigDecimal.compareTo(bigDecimal2.add(new BigDecimal(d).multiply(new BigDecimal(2)))) < 0);
                } else {
                    return Boolean.valueOf(bigDecimal.compareTo(bigDecimal2) == 0);
                }
            case 4:
                // Both bounds are inclusive: with min 1 and max 5, inputs 1 and 5 both match.
                return Boolean.valueOf(bigDecimal.compareTo(min) >= 0 && bigDecimal.compareTo(max) <= 0);
            default:
                return null;
        }
    }

    @WorkerThread
    public static Boolean evaluateStringFilter(String str, zzey zzey, Logger logger) {
        Preconditions2.checkNotNull(zzey);
        if (str == null || !zzey.zzi() || zzey.zzj() == 1) {
            return null;
        }
        if (zzey.zzj() == 7) {
            if (zzey.zza() == 0) {
                return null;
            }
        } else if (!zzey.zzh()) {
            return null;
        }
        int matchType = zzey.zzj();
        boolean caseSensitive = zzey.zzf();
        // Expected is upper-cased only for case-insensitive types that compare against it
        // directly. Regex keeps its original text, and membership uses the list instead.
        String expected = (caseSensitive || matchType == 2 || matchType == 7) ? zzey.zzd() : zzey.zzd().toUpperCase(Locale.ENGLISH);
        List expectedValues = zzey.zza() == 0 ? null : zzey.zze();
        // For case-insensitive matching the list is copied in upper case into an unmodifiable
        // list, so the filter's own list is left untouched.
        if (!(caseSensitive || expectedValues == null)) {
            ArrayList arrayList = new ArrayList(expectedValues.size());
            for (String value : (List<String>) expectedValues) {
                arrayList.add(value.toUpperCase(Locale.ENGLISH));
            }
            expectedValues = Collections.unmodifiableList(arrayList);
        }
        // The expected string doubles as the regex only for match type 2.
        return matchString(str, matchType, caseSensitive, expected, expectedValues, matchType == 2 ? expected : null, logger);
    }

    public static Boolean matchDouble(double d, zzer zzer) {
        try {
            // One ulp of the double is the equality tolerance, so a value off by a rounding step
            // still counts as equal. A NaN or infinite input makes the BigDecimal constructor
            // throw, which yields null.
            return matchNumber(new BigDecimal(d), zzer, Math.ulp(d));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean matchLong(long j, zzer zzer) {
        try {
            // Whole numbers compare exactly, with a tolerance of zero.
            return matchNumber(new BigDecimal(j), zzer, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The string must pass isValidName before parsing; a failed check or failed parse yields null.
     */
    public static Boolean matchNumericString(String str, zzer zzer) {
        if (!MeasurementUtils2.isValidName(str)) {
            return null;
        }
        try {
            return matchNumber(new BigDecimal(str), zzer, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @WorkerThread
    public static Boolean negate(Boolean bool, boolean negated) {
        if (bool == null) {
            return null;
        }
        // Acts as exclusive-or: true with negated true gives false, false with negated true gives
        // true, and with negated false the value is unchanged.
        return Boolean.valueOf(bool.booleanValue() != negated ? true : false);
    }

    public abstract boolean hasNumericValue();

    public abstract int getFilterType();

    public abstract boolean isNegated();

    public PropertyFilter(String name, int filterId) {
        this.name = name;
        this.filterId = filterId;
    }
}
