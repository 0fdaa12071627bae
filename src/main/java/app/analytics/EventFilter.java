/*
 * Static name, origin and parameter checks for analytics traffic, each backed by fixed sets built
 * once when the class initializes. Every check is a predicate except isEventAllowed, which on
 * success also writes one extra string into the caller's Bundle. isAllowedByName and
 * isEventAllowed call equals or hashCode on the origin when the name or action matches their fixed
 * strings, so the origin must be non-null there. Other classes read DEFAULT_FLAGS to make sure
 * these sets are built before first use.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzix;
import com.google.android.gms.internal.measurement.zzja;
import com.google.android.gms.internal.measurement.zzjb;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.measurement.StringTable;

public final class EventFilter {

    // assigned in a static block so that reading it initializes this class
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Membership here is tested by isAllowedName, which returns true only for names not in this
     * set; ConditionalEventForwarder relies on that to decide what to relay.
     */
    public static final zzjb ALLOWED_EVENTS = zzjb.zzi(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u}z"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}q"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}t"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}v"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}s"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usw"),
            new String[]{
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}p"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsxs"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|r"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sv~"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsxr"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsy{"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsyz"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsyy"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsyx")
            }
    );

    /**
     * Names that isAllowedUserProperty rejects before it looks at any parameter.
     */
    public static final zzja BLOCKED_NAMES = zzja.zzj(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|v"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|t"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usp"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|s"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}u")
    );

    public static final zzja EXCLUDED_ORIGINS = zzja.zzi(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|tu")
    );

    /**
     * Parameter keys whose mere presence in a Bundle makes isEventAllowed and
     * isAllowedUserProperty reject it, whatever their values.
     */
    public static final zzja RESERVED_PARAMS = zzja.zzh(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzu")
    );

    /**
     * Union of StringTable.lookupKeys and RESERVED_KEYS, built once when the class
     * initializes.
     */
    public static final zzja PROTECTED_PARAMS = initProtectedParams();

    /**
     * Regular expressions applied with String.matches, so each must cover the whole name, not just
     * part of it.
     */
    public static final zzja BLOCKED_PATTERNS = zzja.zzh(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsy\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsy~")
    );

    /**
     * Feeds both StringTable.lookupKeys and StringTable.lookupValues into one builder and returns
     * what it builds; touching StringTable here means its static initialization runs during
     * EventFilter's.
     */
    private static zzja initProtectedParams() {
        zzix builder = new zzix();
        builder.zza(StringTable.lookupKeys);
        builder.zza(StringTable.lookupValues);
        return builder.zzb();
    }

/**
 * Two fixed names are allowed only from commonOrigin or one other origin, and a third only from
 * commonOrigin or a different one. Any other name is rejected when it is in PROTECTED_PARAMS or
 * matches a BLOCKED_PATTERNS regex, and allowed otherwise. The origin is dereferenced only in the
 * first two branches.
 */
public static boolean isAllowedByName(String origin, String name) {
        boolean isFirstName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xszy").equals(name);
        String commonOrigin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsys");
        if (isFirstName || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xszx").equals(name)) {
            return origin.equals(commonOrigin) || origin.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsz\u007f"));
        } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zrt").equals(name)) {
            return origin.equals(commonOrigin) || origin.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsy}"));
        } else if (PROTECTED_PARAMS.contains(name)) {
            return false;
        } else {
            for (Object pattern : BLOCKED_PATTERNS) {
                if (name.matches((String) pattern)) {
                    return false;
                }
            }
            return true;
        }
    }

public static boolean isAllowedName(String name) {
        return !ALLOWED_EVENTS.contains(name);
    }

/**
 * Only one fixed action is inspected, and every other action passes unchanged. For that action,
 * the origin must pass isAllowedOrigin, params must be non-null and free of every RESERVED_PARAMS
 * key, and the origin must be one of three recognized values.
 */
public static boolean isEventAllowed(String origin, String action, Bundle params) {
        if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|p").equals(action)) {
            return true;
        }

        if (!isAllowedOrigin(origin)) {
            return false;
        }

        if (params == null) {
            return false;
        }

        for (Object reserved : RESERVED_PARAMS) {
            if (params.containsKey((String) reserved)) {
                return false;
            }
        }

        int originIndex = -1;
        // The hash code only narrows the candidate and equals confirms it, so a different origin
        // that shares one of these hash codes keeps index -1 and is rejected below.
        switch(origin.hashCode()) {
            case 101200:
                if (origin.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsys"))) {
                    originIndex = 0;
                }
                break;
            case 101230:
                if (origin.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsy|"))) {
                    originIndex = 1;
                }
                break;
            case 3142703:
                if (origin.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsy}"))) {
                    originIndex = 2;
                }
                break;
        }

        // Each recognized origin gets its own value under one shared key, written into the
        // caller's Bundle; for example, the origin matched at index 0 stores the first value. The
        // Bundle is changed only on the path that returns true.
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fvy");
        switch(originIndex) {
            case 0:
                params.putString(key, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xszz"));
                break;
            case 1:
                params.putString(key, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsz{"));
                break;
            case 2:
                params.putString(key, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsyr"));
                break;
            default:
                return false;
        }
        return true;
    }

public static boolean isAllowedOrigin(String origin) {
        return !EXCLUDED_ORIGINS.contains(origin);
    }

/**
 * A blocked name fails whatever the params. Otherwise a null Bundle passes, and a non-null one
 * passes only if it holds no RESERVED_PARAMS key.
 */
public static boolean isAllowedUserProperty(String name, Bundle params) {
        if (BLOCKED_NAMES.contains(name)) {
            return false;
        } else if (params != null) {
            for (Object reserved : RESERVED_PARAMS) {
                if (params.containsKey((String) reserved)) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }
}
