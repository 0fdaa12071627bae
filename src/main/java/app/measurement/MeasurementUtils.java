/*
 * Validates, normalizes and trims analytics event names, parameter names and parameter values held
 * in Android Bundles, and also carries small helpers for ids, URLs, URI parsing and component
 * checks. The main path runs createEvent into filterEventParams, which checks each key and sends
 * each value through validateEventParam; that in turn sends nested bundles back through
 * sanitizeBundle. Every check that fails writes its error through putCountIfAbsent, so only the
 * first error code stored in a bundle survives. Shared state lives on the instance: the cached
 * apkVersion, the lazily built secureRandom, and the nonce with its counter. onStop must seed the
 * nonce before generateUniqueId stops using its time-seeded fallback.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.internal.measurement.zzpq;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import annotation.Experimental;
import app.selmeria.Preconditions2;
import app.util.CollectionUtil;
import app.util.ExposedApi;
import concurrent.LockedBy;
import packages.PackageInfoHelper;
import sql.SqlBuilder;

/**
 * Reaches the shared core through the inherited context field, which supplies loggers, flags, the
 * clock and the upload and data helpers used by the methods below.
 */
public final class MeasurementUtils extends LifecycleBaseComponent {
    /**
     * A null apkVersion means getApkVersion has not looked up the version yet. A nonce of zero
     * means unseeded, and generateUniqueId uses its random fallback until onStop stores a non-zero
     * value.
     */
    public MeasurementUtils(MeasurementCore core) {
        super(core);
        apkVersion = null;
        nonce = new AtomicLong(0L);
    }

    /**
     * isAllowedParam loops over exactly three indexes of this array, so its length has to stay
     * three: a shorter array throws, and a fourth entry would never be checked.
     */
    public static final String[] RESERVED_PREFIXES = {
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqu"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv}")
    };

    /**
     * isNotErrorEvent reads only index 0. The same string literal is also the bundle key used by
     * putCountIfAbsent and the event name sent by sendErrorEvent.
     */
    public static final String[] ERROR_EVENT_NAMES = {
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q")
    };

    /**
     * Holds the installed services version divided by 1000, filled on first use by getApkVersion
     * and compared by isWithinApiLimit.
     */
    public Integer apkVersion;

    /**
     * Only the unseeded branch of generateUniqueId increments this, while holding the nonce lock,
     * so two ids drawn at the same instant still differ by at least the counter step.
     */
    public int counter;

    /**
     * Holds the next id that generateUniqueId hands out once seeded. Zero is reserved to mean
     * unseeded, so the id path steps over it.
     */
    public final AtomicLong nonce;

    /**
     * Built on first call to getSecureRandom and then reused by generateRandomId.
     */
    public SecureRandom secureRandom;

    /**
     * Returns false for null or empty names. A name with this prefix gets the longer 256 code
     * point limit instead of 100 in validateEventParam and normalizeUserPropertyValue.
     */
    public static boolean hasExtendedPrefix(String name) {
        if (!TextUtils.isEmpty(name)) return name.startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{"));
        return false;
    }

    /**
     * Decides which keys count toward the parameter limits: any name not starting with an
     * underscore, plus one underscore name that is exempt. For example "score" counts and "_x"
     * does not.
     */
    public static boolean isValidUserParamName(String name) {
        Preconditions2.checkNotEmpty(name);
        return name.charAt(0) != '_' || name.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usu"));
    }

    /**
     * Looks up a receiver class inside the caller's own package. It returns false when there is no
     * package manager, when the component is not declared, or when it is declared but disabled.
     */
    public static boolean isReceiverEnabled(Context context) {
        Preconditions2.checkNotNull(context);
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) return false;
            ComponentName cn = new ComponentName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv~"));
            ActivityInfo info = pm.getReceiverInfo(cn, 0);
            if (info != null && info.enabled) return true;
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceComponentEnabled(Context context, boolean flag) {
        Preconditions2.checkNotNull(context);
        // API level 24 and above check one service class and older releases check another. Both go
        // through isServiceEnabled, so a missing component reads as false.
        if (Build.VERSION.SDK_INT >= 24) return isServiceEnabled(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv\u007f"));
        return isServiceEnabled(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvx"));
    }

    /**
     * Returns true for null as well, because equals(null) on a String is false.
     */
    public static boolean isNotErrorEvent(String name) {
        return !ERROR_EVENT_NAMES[0].equals(name);
    }

    /**
     * A missing key reads as 0L, so a stored value of zero also counts as absent. The first error
     * code wins: if the bundle already holds 5, a call with 23 leaves 5 in place and returns
     * false. Callers use the return value to decide whether to add error details.
     */
    public static final boolean putCountIfAbsent(Bundle bundle, int count) {
        if (bundle == null) return false;
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q");
        if (bundle.getLong(key) == 0L) {
            bundle.putLong(key, count);
            return true;
        }
        return false;
    }

    @ExposedApi
    public static final boolean matchesRequiredPattern(String name) {
        Preconditions2.checkNotNull(name);
        // String.matches must match the whole string, not a substring.
        return name.matches(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvy"));
    }

    /**
     * Linear scan that stops at the first equal entry. The patterns array must not be null, but
     * value may be, and it is handed to ObjectsEquality as is.
     */
    public static boolean matchesAny(String value, String[] patterns) {
        Preconditions2.checkNotNull(patterns);
        for (int i = 0; i < patterns.length; i++) {
            if (ObjectsEquality.equals(value, patterns[i])) return true;
        }
        return false;
    }

    /**
     * Same lookup as isReceiverEnabled but for services. Flags of 0 ask for no extra metadata, and
     * the enabled field reflects the manifest's declared state.
     */
    public static boolean isServiceEnabled(Context context, String serviceName) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) return false;
            ComponentName cn = new ComponentName(context, serviceName);
            ServiceInfo info = pm.getServiceInfo(cn, 0);
            if (info != null && info.enabled) return true;
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @ExposedApi
    public static long bytesToLong(byte[] bytes) {
        Preconditions2.checkNotNull(bytes);
        Preconditions2.checkArgument(bytes.length > 0);
        int i = bytes.length;
        int shift = 0;
        long j = 0;
        // Reads at most the last eight bytes, least significant byte last.
        while (--i >= 0 && i >= bytes.length - 8) {
            // Masking with 0xFFL stops sign extension, so a byte of -1 adds 255 instead of
            // subtracting one.
            j += ((bytes[i] & 0xFFL) << shift);
            shift += 8;
        }
        return j;
    }

    /**
     * Makes two attempts and returns null if both throw NoSuchAlgorithmException, so callers must
     * handle null. Each successful call returns a new digest object with no shared state.
     */
    public static MessageDigest getMessageDigest() {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest md = MessageDigest.getInstance(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvz"));
                if (md != null) return md;
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        return null;
    }

    /**
     * Turns each conditional entry into one Bundle. A null list gives an empty list, not null. The
     * cast below is unchecked, so an element of another type throws ClassCastException partway
     * through.
     */
    public static ArrayList convertToBundles(List eventList) {
        ArrayList result;

        if (eventList == null) {
            return new ArrayList(0);
        } else {
            result = new ArrayList(eventList.size());
            for (zzac event : (List<zzac>) eventList) {
                Bundle bundle = new Bundle();
                // String and long fields are written every time, even when null or zero. The three
                // optional event blocks below are written only when present, so readers must treat
                // those keys as possibly missing.
                String firstName = event.a;
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), firstName);
                String secondName = event.b;
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{"), secondName);
                long firstTime = event.F;
                bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvt"), firstTime);
                String valueName = event.c.b;
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), valueName);
                // The value object has to be non-null here. BundleValues stores it under whatever
                // key and type it picks.
                BundleValues.putValue(bundle, Preconditions2.checkNotNull(event.c.j3()));
                boolean flag = event.G;
                bundle.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu"), flag);
                String optionalName = event.H;

                if (optionalName != null) {
                    bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw|"), optionalName);
                }

                // Each nested event adds its name and, only if it has parameters, their bundle.
                // The three blocks share this shape and differ only in their source fields and
                // keys.
                zzau firstEvent = event.I;
                if (firstEvent != null) {
                    String firstEventName = firstEvent.a;
                    bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw}"), firstEventName);
                    zzas firstEventParams = firstEvent.b;
                    if (firstEventParams != null) {
                        Bundle firstEventBundle = firstEventParams.l3();
                        bundle.putBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw~"), firstEventBundle);
                    }
                }

                long secondTime = event.J;
                bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw\u007f"), secondTime);
                zzau secondEvent = event.K;
                if (secondEvent != null) {
                    String secondEventName = secondEvent.a;
                    bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywx"), secondEventName);
                    zzas secondEventParams = secondEvent.b;
                    if (secondEventParams != null) {
                        Bundle secondEventBundle = secondEventParams.l3();
                        bundle.putBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywy"), secondEventBundle);
                    }
                }

                long valueTime = event.c.c;
                bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywz"), valueTime);
                long thirdTime = event.L;
                bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw{"), thirdTime);
                zzau thirdEvent = event.M;
                if (thirdEvent != null) {
                    String thirdEventName = thirdEvent.a;
                    bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywt"), thirdEventName);
                    zzas thirdEventParams = thirdEvent.b;
                    if (thirdEventParams != null) {
                        Bundle thirdEventBundle = thirdEventParams.l3();
                        bundle.putBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywu"), thirdEventBundle);
                    }
                }

                result.add(bundle);
            }
        }

        return result;
    }

    @Experimental
    public static void copyEventToBundle(ConditionalEvent event, Bundle bundle, boolean overwrite) {
        String createdKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yt|");
        String originKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yt}");
        String nameKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yt~");
        if (bundle == null || event == null) {
            if (bundle != null && event == null && overwrite) {
                bundle.remove(originKey);
                bundle.remove(nameKey);
                bundle.remove(createdKey);
            }
            return;
        }
        if (!bundle.containsKey(nameKey) || overwrite) {
            // A null field removes its key instead of leaving an older value behind, so the bundle
            // always describes exactly one event.
            String origin = event.origin;
            if (origin != null) {
                bundle.putString(originKey, origin);
            } else {
                bundle.remove(originKey);
            }

            String eventName = event.name;
            if (eventName != null) {
                bundle.putString(nameKey, eventName);
            } else {
                bundle.remove(nameKey);
            }

            // Always written on the update path, so an event with no origin or name still replaces
            // the timestamp.
            bundle.putLong(createdKey, event.triggerTime);
        }
    }

    /**
     * Wraps the value under the shared result key and passes it to the callback. A RemoteException
     * is logged as a warning and swallowed, so callers get no failure signal. The send methods
     * below follow the same pattern.
     */
    public final void sendBoolean(zzcf out, boolean value) {
        Bundle data = new Bundle();
        data.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fq"), value);
        try {
            out.zze(data);
        } catch (RemoteException e) {
            context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yt\u007f"), e);
        }
    }

    public final void sendBundleList(zzcf out, ArrayList value) {
        Bundle data = new Bundle();
        data.putParcelableArrayList(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fq"), value);
        try {
            out.zze(data);
        } catch (RemoteException e) {
            context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ytx"), e);
        }
    }

    /**
     * Unlike its siblings, passes the caller's bundle through as it is, without wrapping it under
     * the result key.
     */
    public final void sendBundle(zzcf out, Bundle value) {
        try {
            out.zze(value);
        } catch (RemoteException exception) {
            context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yty"), exception);
        }
    }

    public final void sendByteArray(zzcf out, byte[] value) {
        Bundle data = new Bundle();
        data.putByteArray(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fq"), value);
        try {
            out.zze(data);
        } catch (RemoteException exception) {
            context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ytz"), exception);
        }
    }

    public final void sendInt(zzcf out, int value) {
        Bundle data = new Bundle();
        data.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fq"), value);
        try {
            out.zze(data);
        } catch (RemoteException exception) {
            context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yt{"), exception);
        }
    }

    public final void sendLong(zzcf out, long value) {
        Bundle data = new Bundle();
        data.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fq"), value);
        try {
            out.zze(data);
        } catch (RemoteException e) {
            context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ytt"), e);
        }
    }

    public final void sendString(zzcf out, String value) {
        Bundle data = new Bundle(); data.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fq"), value);
        try {
            out.zze(data);
        } catch (RemoteException exception) {
            context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ytu"), exception);
        }
    }

    /**
     * Cleans one nested bundle in place, removing keys whose names or values fail and writing the
     * first error code into the same bundle. Iterating a sorted copy of the key set makes removal
     * during the loop safe. It also means that when the limit is hit, the alphabetically later
     * keys are the ones dropped.
     */
    public final void sanitizeBundle(String origin, String eventName, String paramName, Bundle bundle, List allowedKeys, boolean limitNameCheck) {
        if (bundle == null) return;
        AppFlags flagHelper = context.getFlagHelper();
        zzpq.zzc();
        int maxCount = 0;
        // maxCount becomes 35 only when the flag is on and the version check passes. Otherwise it
        // stays 0, and every counted key reaches the over-limit branch below.
        if (flagHelper.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.extendedParamLimit) && flagHelper.context.getNetworkHelper().isWithinApiLimit(231100000, true)) maxCount = 35;
        int paramCount = 0;
        TreeSet keys = new TreeSet(bundle.keySet());
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            int errorCode;
            // A key in allowedKeys skips all name checks.
            boolean hasParamName = allowedKeys != null && allowedKeys.contains(key);
            if (hasParamName) {
                errorCode = 0;
            } else {
                // limitNameCheck skips only the stricter user-property name rule. checkParamName
                // still runs on every key that is not allowed outright.
                if (!limitNameCheck) {
                    errorCode = checkUserPropertyName(key);
                } else {
                    errorCode = 0;
                }
                if (errorCode == 0) errorCode = checkParamName(key);
            }
            if (errorCode != 0) {
                // For code 3 the key itself is passed as the value, so recordParamError also
                // stores the length of the bad name.
                recordParamError(bundle, errorCode, key, key, errorCode == 3 ? key : null);
                bundle.remove(key);
                continue;
            }

            Object value = bundle.get(key);
            int result;
            // A container inside a nested bundle is rejected with 22, so nesting never goes deeper
            // than one level.
            if (isContainerType(value)) {
                context.getLogger().getDebugWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu|"), eventName, paramName, key);
                result = 22;
            } else {
                // Passes allowNested as false, so any value that fails the length check ends as
                // code 4 here.
                result = validateEventParam(origin, eventName, key, value, bundle, allowedKeys, limitNameCheck, false);
            }
            if (result != 0) {
                // The key that recordParamError writes is exempt from removal, so an error name
                // already stored in the bundle stays even if its value fails validation.
                if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}").equals(key)) {
                    recordParamError(bundle, result, key, key, bundle.get(key));
                    bundle.remove(key);
                    continue;
                }
            }
            // Underscore names and the uncounted list pass through without adding to the count.
            if (!isValidUserParamName(key) || matchesAny(key, ParamNameLists.uncounted)) continue;
            ++paramCount;
            // Calls isWithinApiLimit(231100000, true), which compares against 231100. When it
            // fails, every counted key is dropped with code 23.
            if (!isWithinApiLimit(231100000, true)) {
                context.getLogger()
                        .getDebugErrorLogger()
                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu~"),
                                context.getUploadHelper().sanitizeEventName(eventName),
                                context.getUploadHelper().formatBundle(bundle));
                putCountIfAbsent(bundle, 23);
                bundle.remove(key);
                continue;
            }
            // Past the limit, each extra key is removed. The code is 28 when the extended-limit
            // flag is on and 23 when it is off.
            if (paramCount > maxCount) {
                zzpq.zzc();
                if (!context.getFlagHelper().getBooleanFlag(null, FlagRegistry.extendedParamLimit)) {
                    context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yuy"), context.getUploadHelper().sanitizeEventName(eventName), context.getUploadHelper().formatBundle(bundle));
                    putCountIfAbsent(bundle, 23);
                    bundle.remove(key);
                } else {
                    String message = SqlBuilder.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu\u007f"), maxCount, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yux"));
                    LogWriter logWriter = context.getLogger().getDebugErrorLogger();
                    logWriter.log(message, context.getUploadHelper().sanitizeEventName(eventName), context.getUploadHelper().formatBundle(bundle));
                    putCountIfAbsent(bundle, 28);
                    bundle.remove(key);
                }
            }
        }
    }

    /**
     * The primary id wins whenever it is non-empty, and the fallback is checked only when the
     * primary is empty. A bad primary is logged only in debuggable builds, while a bad fallback is
     * always logged.
     */
    public final boolean isValidNameAndOrigin(String primaryId, String fallbackId) {
        if (!TextUtils.isEmpty(primaryId)) {
            if (!matchesRequiredPattern(primaryId)) {
                if (context.isDebuggable()) {
                    LogWriter logWriter = context.getLogger().getDebugErrorLogger();
                    Object wrappedId = Logger.wrapSensitive(primaryId);
                    logWriter.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yuz"), wrappedId);
                }
                return false;
            }
        } else {
            if (TextUtils.isEmpty(fallbackId)) {
                if (context.isDebuggable()) {
                    context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yut"));
                }
                return false;
            }
            if (!matchesRequiredPattern(fallbackId)) {
                LogWriter logWriter = context.getLogger().getDebugErrorLogger();
                Object wrappedId = Logger.wrapSensitive(fallbackId);
                logWriter.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu{"), wrappedId);
                return false;
            }
        }
        return true;
    }

    /**
     * Counts code points, not chars. Twenty emoji take forty chars but twenty code points, so they
     * pass a limit of 20. A null value fails and is logged.
     */
    public final boolean isValidLength(String type, int maxLength, String value) {
        if (value == null) {
            context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yuu"), type);
            return false;
        }

        if (value.codePointCount(0, value.length()) > maxLength) {
            context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yz|"), type, Integer.valueOf(maxLength), value);
            return false;
        }

        return true;
    }

    @Experimental
    public final int validateEventParam(String origin, String eventName, String paramName, Object value, Bundle paramBundle, List allowedKeys, boolean skipNameCheck, boolean allowNested) {
        requireInitialized();
        String type = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yz}");
        int resultCode = 0;
        if (isContainerType(value)) {
            if (!allowNested) return 21;
            if (!matchesAny(paramName, ParamNameLists.nestedAllowed)) return 20;
            EventUploadManager dataManager = context.getDataManager();
            dataManager.assertOnForegroundThread();
            dataManager.checkInitialized();
            // The data manager has to be on its foreground thread and initialized before
            // resolveEnabled is read. The asserts enforce that order.
            if (dataManager.resolveEnabled() && dataManager.context.getNetworkHelper().getApkVersion() < 200900) return 25;

            context.getFlagHelper();
            // Example: an ArrayList of 250 bundles gets a new list of the first 200 stored under
            // the same key in paramBundle, and resultCode becomes 17. Validation then goes on
            // rather than returning.
            int maxNestedSize = 200;
            boolean isArray = value instanceof Parcelable[];
            int length = 0;
            if (isArray) {
                length = ((Parcelable[]) value).length;
            } else if (value instanceof ArrayList) {
                length = ((ArrayList) value).size();
            }
            if (length > maxNestedSize) {
                context.getLogger().getDebugWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yz~"), type, paramName, Integer.valueOf(length));
                context.getFlagHelper();
                if (isArray) {
                    Parcelable[] parcelables = (Parcelable[]) value;
                    if (parcelables.length > maxNestedSize) paramBundle.putParcelableArray(paramName, Arrays.copyOf(parcelables, maxNestedSize));
                } else if (value instanceof ArrayList) {
                    ArrayList arrayList = (ArrayList) value;
                    if (arrayList.size() > maxNestedSize) {
                        List sublist = arrayList.subList(0, maxNestedSize);
                        ArrayList trimmed = new ArrayList(sublist);
                        paramBundle.putParcelableArrayList(paramName, trimmed);
                    }
                }
                resultCode = 17;
            }
        }

        int maxLength;
        // The 256 limit applies when either the event name or the parameter name has the extended
        // prefix. Otherwise the limit is 100 code points.
        if (!hasExtendedPrefix(eventName) && !hasExtendedPrefix(paramName)) {
            context.getFlagHelper();
            maxLength = 100;
        } else {
            context.getFlagHelper();
            maxLength = 256;
        }
        // isValidParamLength accepts null, boxed primitives and text within the limit, so those
        // return here. It returns false for every container, so containers always go on to the
        // nested branch below.
        if (isValidParamLength(type, paramName, maxLength, value)) return resultCode;

        // Without allowNested, both over-long text and unsupported types end as code 4.
        if (allowNested) {
            if (!(value instanceof Bundle)) {
                if (value instanceof Parcelable[]) {
                    Parcelable[] parcelables = (Parcelable[]) value;
                    // Each element must be a Bundle, and each one is sanitized in place. The first
                    // element of any other type ends the loop with 4, leaving earlier elements
                    // already sanitized.
                    for (Parcelable p : parcelables) {
                        if (!(p instanceof Bundle)) {
                            LogWriter logger = context.getLogger().getDebugWarnLogger();
                            Class cls = p.getClass();
                            logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yz\u007f"), cls, paramName);
                            return 4;
                        }
                        sanitizeBundle(origin, eventName, paramName, (Bundle) p, allowedKeys, skipNameCheck);
                    }
                    return resultCode;
                }
                if (value instanceof ArrayList) {
                    List arrayList = (ArrayList) value;
                    int size = arrayList.size();
                    for (int j = 0; j < size; j++) {
                        Object obj = arrayList.get(j);
                        if (!(obj instanceof Bundle)) {
                            LogWriter logWriter = context.getLogger().getDebugWarnLogger();
                            // A null element has no class, so a fixed placeholder string is logged
                            // in its place.
                            Object cls = obj != null ? obj.getClass() : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|");
                            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yzx");
                            logWriter.log(message, cls, paramName);
                            return 4;
                        }
                        sanitizeBundle(origin, eventName, paramName, (Bundle) obj, allowedKeys, skipNameCheck);
                    }
                    return resultCode;
                }
                return 4;
            }
            // A single nested Bundle is sanitized in place and keeps whatever resultCode was set
            // earlier.
            sanitizeBundle(origin, eventName, paramName, (Bundle) value, allowedKeys, skipNameCheck);
            return resultCode;
        }

        return 4;
    }

    /**
     * Checks run in order: null first, then the three reserved prefixes, then the reserved list. A
     * reserved name passes only when it also appears in allowedNames. With a null reservedNames
     * only the prefix check applies.
     */
    public final boolean isAllowedParam(String type, String[] reservedNames, String[] allowedNames, String name) {
        if (name == null) {
            context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yuu"), type);
            return false;
        }

        Preconditions2.checkNotNull(name);
        String[] prefixes = RESERVED_PREFIXES;
        for (int i = 0; i < 3; i++) {
            if (name.startsWith(prefixes[i])) {
                context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yzy"), type, name);
                return false;
            }
        }

        if (reservedNames != null && matchesAny(name, reservedNames)) {
            if (allowedNames == null || !matchesAny(name, allowedNames)) {
                context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yzz"), type, name);
                return false;
            }
            return true;
        }

        return true;
    }

    /**
     * Numbers, booleans and null always pass. Text is measured in code points against maxLength,
     * though the logged length is the char count. Every other type, including Bundle, arrays and
     * lists, returns false.
     */
    public final boolean isValidParamLength(String tag, String key, int maxLength, Object value) {
        if (value == null) return true;
        if (value instanceof Long) return true;
        if (value instanceof Float) return true;
        if (value instanceof Integer) return true;
        if (value instanceof Byte) return true;
        if (value instanceof Short) return true;
        if (value instanceof Boolean) return true;
        if (value instanceof Double) return true;

        if (value instanceof String || value instanceof Character || value instanceof CharSequence) {
            String str = String.valueOf(value);
            int codePointCount = str.codePointCount(0, str.length());
            if (codePointCount > maxLength) {
                LogWriter logWriter = context.getLogger().getDebugWarnLogger();
                String wrappedOrigin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yz{");
                int length = str.length();
                logWriter.log(wrappedOrigin, tag, key, Integer.valueOf(length));
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * The first code point must be a letter or an underscore. The rest may be letters, digits or
     * underscores. Character.isLetter accepts non-ASCII letters too, and stepping by charCount
     * keeps surrogate pairs whole.
     */
    public final boolean isValidParamName(String type, String name) {
        if (name == null) {
            context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yuu"), type);
            return false;
        }

        if (name.length() == 0) {
            context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yzt"), type);
            return false;
        }

        int firstCodePoint = name.codePointAt(0);
        if (!Character.isLetter(firstCodePoint)) {
            if (firstCodePoint != '_') {
                context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yzu"), type, name);
                return false;
            }
            firstCodePoint = '_';
        }

        int length = name.length();
        int offset = Character.charCount(firstCodePoint);
        while (offset < length) {
            int codePoint = name.codePointAt(offset);
            if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
                context.getLogger().getDebugErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{|"), type, name);
                return false;
            }
            offset += Character.charCount(codePoint);
        }
        return true;
    }

    /**
     * Same rules as isValidParamName except that the first code point must be a letter. "_x"
     * passes there but fails here.
     */
    public final boolean isValidEventName(String type, String name) {
        if (name == null) {
            context.getLogger()
                    .getDebugErrorLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yuu"), type);
            return false;
        }

        if (name.length() == 0) {
            context.getLogger()
                    .getDebugErrorLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yzt"), type);
            return false;
        }

        int firstCodePoint = name.codePointAt(0);
        if (!Character.isLetter(firstCodePoint)) {
            context.getLogger()
                    .getDebugErrorLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{}"), type, name);
            return false;
        }

        int length = name.length();
        int offset = Character.charCount(firstCodePoint);
        while (offset < length) {
            int codePoint = name.codePointAt(offset);
            if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
                context.getLogger()
                        .getDebugErrorLogger()
                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{|"), type, name);
                return false;
            }
            offset += Character.charCount(codePoint);
        }
        return true;
    }

    @Experimental
    public final boolean hasPackagePermission(String packageName) {
        requireInitialized();
        int checkResult = PackageInfoHelper.forContext(context.getContext()).checkCallingOrSelfPermission(packageName);
        if (checkResult == 0) return true;
        context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{~"), packageName);
        return false;
    }

    /**
     * Empty input returns false before the expected value is read. The comparison is exact and
     * case-sensitive.
     */
    public final boolean isSameAppId(String appId) {
        if (TextUtils.isEmpty(appId)) return false;
        String expectedAppId = context.getFlagHelper().getReflectedValueA();
        context.getHelper();
        return expectedAppId.equals(appId);
    }

    /**
     * These three types are the only values treated as nested parameters. Bundle[] is a subtype of
     * Parcelable[] and is caught by the first test.
     */
    public final boolean isContainerType(Object object) {
        return object instanceof Parcelable[] || object instanceof ArrayList || object instanceof Bundle;
    }

    @ExposedApi
    public final boolean hasMatchingSignature(Context context, String packageName) {
        boolean matchesSignature = true;
        X500Principal principal = new X500Principal(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{\u007f"));
        try {
            PackageInfo packageInfo = PackageInfoHelper.forContext(context).getPackageInfo(packageName, 64);
            if (packageInfo != null) {
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    CertificateFactory certificateFactory = CertificateFactory.getInstance(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zzu"));
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(signatures[0].toByteArray());
                    X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);
                    X500Principal subjectPrincipal = certificate.getSubjectX500Principal();
                    return subjectPrincipal.equals(principal);
                }
            }
        } catch (CertificateException e) {
            this.context
                    .getLogger()
                    .getErrorLogger()
                    .log(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{y"),
                            e);
        } catch (PackageManager.NameNotFoundException e) {
            this.context
                    .getLogger()
                    .getErrorLogger()
                    .log(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{x"),
                            e);
        }
        return matchesSignature;
    }

    /**
     * value is divided by 1000 to match the units of the cached apkVersion. Example: 231100000
     * becomes 231100. An installed version at or above 231100 returns true. Below it, the result
     * is true only when the cached flag is explicitly false, and both null and true give false.
     */
    public final boolean isWithinApiLimit(int value, boolean flag) {
        boolean result = false;
        Boolean cachedLimit = context.getDataManager().getCachedEnabled();
        int currentApiVersion = getApkVersion();
        int versionValue = value / 1000;

        if (currentApiVersion < versionValue) {
            if (cachedLimit == null) {
                result = false;
            } else if (cachedLimit) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * When both tags are set, only the tags are compared. When both are empty, the fallbacks
     * decide. When only one tag is set, the result depends on the fallbacks being non-empty and
     * equal. Example: tags "a" and "b" give true, and empty tags with fallbacks "x" and "x" give
     * false.
     */
    public final boolean valuesDiffer(String currentTag, String newTag, String currentFallback, String newFallback) {
        boolean currentTagEmpty = TextUtils.isEmpty(currentTag);
        boolean newTagEmpty = TextUtils.isEmpty(newTag);
        if (!currentTagEmpty && !newTagEmpty) {
            Preconditions2.checkNotNull(currentTag);
            return !currentTag.equals(newTag);
        }
        if (currentTagEmpty && newTagEmpty) {
            // If either fallback is empty, a difference is reported only when the new fallback is
            // non-empty. From "x" to "" is not a change, but from "" to "y" is.
            if (TextUtils.isEmpty(currentFallback) || TextUtils.isEmpty(newFallback)) return !TextUtils.isEmpty(newFallback);
            return !currentFallback.equals(newFallback);
        }
        if (!currentTagEmpty) {
            if (TextUtils.isEmpty(newFallback)) return false;
            if (TextUtils.isEmpty(currentFallback) || !currentFallback.equals(newFallback)) return true;
            return false;
        }
        if (TextUtils.isEmpty(currentFallback) || !currentFallback.equals(newFallback)) return true;
        return false;
    }

    /**
     * Returns null for null input. The finally block recycles the pooled Parcel even if
     * writeToParcel throws, and marshall has already copied the bytes into a new array, so
     * recycling cannot affect the result.
     */
    public final byte[] parcelToBytes(Parcelable parcelable) {
        if (parcelable == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Three specific keys get 2048, 256 and 100, and every other key gets 36. Both
     * validateParamValue and normalizeEventValue use this, so changing a limit here changes both
     * checking and truncation.
     */
    public final int getParamLimit(String param) {
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs}").equals(param)) {
            context.getFlagHelper();
            return 2048;
        }
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs~").equals(param)) {
            context.getFlagHelper();
            return 256;
        }
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zp|").equals(param)) {
            context.getFlagHelper();
            return 100;
        }
        context.getFlagHelper();
        return 36;
    }

    @Override
    @Experimental
    public final void onStop() {
        assertOnForegroundThread();
        SecureRandom rng = new SecureRandom();
        long nonceValue = rng.nextLong();
        if (nonceValue == 0L) {
            nonceValue = rng.nextLong();
            if (nonceValue == 0L) {
                LogHelper2.logWarning(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{z"));
            }
        }
        nonce.set(nonceValue);
    }

    /**
     * Integer, Byte and Short widen to Long, Float widens to Double, and Boolean becomes 1L or 0L.
     * Text goes through truncateString and can come back null. With allowBundle, a Parcelable
     * array becomes a Bundle[] of cleaned non-empty bundles. Any other type returns null, which
     * callers treat as dropped.
     */
    public final Object normalizeParamValue(int maxLen, Object value, boolean truncate, boolean allowBundle) {
        if (value == null) return null;

        if (value instanceof Long || value instanceof Double) return value;
        if (value instanceof Integer) {
            return (long) ((Integer) value).intValue();
        }
        if (value instanceof Byte) {
            return (long) ((Byte) value).byteValue();
        }
        if (value instanceof Short) {
            return (long) ((Short) value).shortValue();
        }
        if (value instanceof Boolean) {
            boolean boolVal = ((Boolean) value).booleanValue();
            long longVal = boolVal ? 1L : 0L;
            return longVal;
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof String || value instanceof Character || value instanceof CharSequence) {
            return truncateString(String.valueOf(value), maxLen, truncate);
        }
        // Elements that are not Bundles, and bundles left empty after copyValidBundle, are
        // skipped, so the array may be shorter than the input.
        if (allowBundle && (value instanceof Bundle[] || value instanceof Parcelable[])) {
            ArrayList bundles = new ArrayList();
            Parcelable[] array = (Parcelable[]) value;
            for (Parcelable parcel : array) {
                if (parcel instanceof Bundle) {
                    Bundle bundle = copyValidBundle((Bundle) parcel);
                    if (!bundle.isEmpty()) {
                        bundles.add(bundle);
                    }
                }
            }
            return bundles.toArray(new Bundle[bundles.size()]);
        }

        return null;
    }

    /**
     * Returns 0 when the value fits the key's limit from getParamLimit and 7 otherwise. One key is
     * checked under a different label, but the same length rules apply.
     */
    public final int validateParamValue(String paramName, Object value) {
        boolean valid;
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs}").equals(paramName)) {
            valid = isValidParamLength(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{{"), paramName, getParamLimit(paramName), value);
        } else {
            valid = isValidParamLength(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{t"), paramName, getParamLimit(paramName), value);
        }
        if (valid) return 0;
        return 7;
    }

    /**
     * Returns 2 for bad characters or more than 40 code points, and 13 for a reserved name that is
     * not on the exception list. Characters are checked before the reserved list, so a name that
     * is both malformed and reserved reports 2.
     */
    public final int checkEventName(String eventName) {
        String source = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{u");
        if (!isValidParamName(source, eventName)) return 2;
        if (!isAllowedParam(source, EventNameLists.reserved, EventNameLists.reservedExceptions, eventName)) return 13;
        context.getFlagHelper();
        if (!isValidLength(source, 40, eventName)) return 2;
        return 0;
    }

    /**
     * Returns 3 or 14 in the same order as checkEventName. No reserved list is passed, so only the
     * three prefixes can give 14.
     */
    public final int checkParamName(String value) {
        String wrapped = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr|");
        if (!isValidParamName(wrapped, value)) return 3;
        if (!isAllowedParam(wrapped, null, null, value)) return 14;
        context.getFlagHelper();
        if (!isValidLength(wrapped, 40, value)) return 3;
        return 0;
    }

    /**
     * The error-name key is truncated to 256 code points. Other keys are not truncated: text over
     * 256 code points (extended prefix) or 100 (all others) becomes null and is dropped by the
     * caller.
     */
    public final Object normalizeUserPropertyValue(String propertyKey, Object value) {
        boolean isOriginValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}").equals(propertyKey);
        if (isOriginValue) {
            context.getFlagHelper();
            return normalizeParamValue(256, value, true, true);
        }
        int limit = 256;
        if (hasExtendedPrefix(propertyKey)) {
            context.getFlagHelper();
        } else {
            context.getFlagHelper();
            limit = 100;
        }
        boolean allowTruncation = false;
        boolean allowBundles = true;
        return normalizeParamValue(limit, value, allowTruncation, allowBundles);
    }

    /**
     * Like checkParamName, but built on isValidEventName, so a leading underscore gives 3 here.
     */
    public final int checkUserPropertyName(String propertyKey) {
        String type = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr|");

        if (!isValidEventName(type, propertyKey)) {
            return 3;
        } else if (!isAllowedParam(type, null, null, propertyKey)) {
            return 14;
        } else {
            context.getFlagHelper();
            if (!isValidLength(type, 40, propertyKey)) {
                return 3;
            }
            return 0;
        }
    }

    /**
     * Only one key is truncated to its limit. Every other key's over-long text becomes null.
     * Bundles are never accepted here.
     */
    public final Object normalizeEventValue(String key, Object value) {
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs}").equals(key)) {
            return normalizeParamValue(getParamLimit(key), value, true, false);
        } else {
            int limit = getParamLimit(key);
            return normalizeParamValue(limit, value, false, false);
        }
    }

    /**
     * Returns 6 for bad characters or more than 24 code points, and 15 for a name on the
     * conditional reserved list.
     */
    public final int checkConditionalName(String eventName) {
        String paramName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{t");

        if (!isValidParamName(paramName, eventName)) {
            return 6;
        } else if (!isAllowedParam(paramName, ConditionalNameLists.reserved, null, eventName)) {
            return 15;
        } else {
            context.getFlagHelper();
            if (!isValidLength(paramName, 24, eventName)) {
                return 6;
            }
            return 0;
        }
    }

    /**
     * The 16 random bytes are read as a non-negative BigInteger because the signum is 1. The fixed
     * US locale keeps the formatted digits independent of the device's locale.
     */
    public final String generateRandomId() {
        byte[] bytes = new byte[16];
        getSecureRandom().nextBytes(bytes);
        Locale locale = Locale.US;
        Object[] arr = {new BigInteger(1, bytes)};
        return String.format(locale, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr}"), arr);
    }

    /**
     * Looked up once and cached as the version divided by 1000. For example, 231100123 is cached
     * as 231100.
     */
    @LockedBy("this.apkVersion")
    public final int getApkVersion() {
        if (apkVersion == null) {
            Context ctx = context.getContext();
            GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
            int version = availability.getApkVersion(ctx);
            apkVersion = version / 1000;
        }
        return apkVersion;
    }

    /**
     * offsetByCodePoints finds the cut point so a surrogate pair is never split. For maxLength 3,
     * "abcdef" becomes "abc" plus the suffix. Without truncate, over-long text returns null
     * instead.
     */
    public final String truncateString(String value, int maxLength, boolean truncate) {
        if (value == null) return null;

        if (value.codePointCount(0, value.length()) > maxLength) {
            if (!truncate) return null;
            int beforeIndex = value.offsetByCodePoints(0, maxLength);
            return String.valueOf(value.substring(0, beforeIndex)).concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr~"));
        }

        return value;
    }

    public final int getPlayServicesStatus(int value) {
        Context ctx = context.getContext();
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        // Asks whether Google Play services is installed at minimum version 12451000 and returns
        // the library's status code.
        return availability.isGooglePlayServicesAvailable(ctx, 12451000);
    }

    /**
     * Formats the scheme part from 79000 and the cached version, then formats the full address
     * from that part, the path, the app id and the value. The suffix is appended only when appId
     * equals the reflected value. Errors in formatting or URL parsing are logged and give null.
     */
    public final URL buildUploadUrl(long timestamp, String appId, String pathSegment, long value) {
        try {
            Preconditions2.checkNotEmpty(pathSegment);
            Preconditions2.checkNotEmpty(appId);
            String urlTemplate = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr\u007f");
            String scheme = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xrx");
            Object[] schemeArgs = {79000L, Integer.valueOf(getApkVersion())};
            String schemeStr = String.format(scheme, schemeArgs);
            Object[] urlArgs = {schemeStr, pathSegment, appId, value};
            String urlStr = String.format(urlTemplate, urlArgs);

            String gmpAppId = context.getFlagHelper().getReflectedValueB();
            if (appId.equals(gmpAppId)) {
                String suffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xry");
                urlStr = urlStr.concat(suffix);
            }

            return new URL(urlStr);
        } catch (MalformedURLException | IllegalArgumentException e) {
            context.getLogger()
                    .getErrorLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xrz"),
                            e.getMessage());
            return null;
        }
    }

    /**
     * Until onStop seeds the nonce, each id is a time-seeded random long plus an incremented
     * counter. After seeding, ids come from the nonce in sequence.
     */
    public final long generateUniqueId() {
        long r1;
        long r3;

        // Until the nonce is seeded, ids come from a time-seeded random source.
        if (nonce.get() == 0L) {
            synchronized (nonce) {
                Random random = new Random(System.nanoTime() ^ context.getClock().currentTimeMillis());
                r1 = (long) (++counter);
                r3 = random.nextLong();
                return r1 + r3;
            }
        } else {
            synchronized (nonce) {
                // Turns -1 into 1 before the increment, so the sequence never returns -1 and never
                // reaches the reserved 0. Example: nonce -1 becomes 1, this call returns 1, and
                // the nonce moves to 2.
                nonce.compareAndSet(-1L, 1L);
                r1 = nonce.getAndIncrement();
                return r1;
            }
        }
    }

    @LockedBy("this.secureRandom")
    @Experimental
    public final SecureRandom getSecureRandom() {
        requireInitialized();

        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }

        return secureRandom;
    }

    /**
     * Returns null for a null URI or when none of the seven main parameters, or the optional one
     * when requested, has a value. Otherwise it returns a bundle holding each non-empty known
     * parameter; some are stored under renamed keys and some under their own names.
     */
    public final Bundle parseUriParameters(Uri uri, boolean includeOptional) {
        if (uri != null) {
            boolean hierarchical;
            try {
                // Non-hierarchical URIs get no query parsing: all values stay null, so the
                // emptiness check below returns null for them.
                hierarchical = uri.isHierarchical();
            } catch (UnsupportedOperationException e) {
                context.getLogger()
                        .getWarnLogger()
                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xq~"),
                                e);
                return null;
            }
            String optionalKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr{");
            String seventhKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xrt");
            String sixthKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xru");
            String fourthKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs|");
            String firstValue;
            String secondValue;
            String thirdValue;
            String fourthValue;
            String fifthValue;
            String sixthValue;
            String seventhValue;
            String optionalValue;
            if (hierarchical) {
                try {
                    firstValue = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs}"));
                    secondValue = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs~"));
                    thirdValue = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs\u007f"));
                    fourthValue = uri.getQueryParameter(fourthKey);
                    fifthValue = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsx"));
                    sixthValue = uri.getQueryParameter(sixthKey);
                    seventhValue = uri.getQueryParameter(seventhKey);
                    if (includeOptional) {
                        optionalValue = uri.getQueryParameter(optionalKey);
                    } else {
                        optionalValue = null;
                    }
                } catch (UnsupportedOperationException e) {
                    context.getLogger()
                            .getWarnLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xq~"),
                                    e);
                    return null;
                }
            } else {
                firstValue = null;
                secondValue = null;
                thirdValue = null;
                fourthValue = null;
                fifthValue = null;
                sixthValue = null;
                seventhValue = null;
                optionalValue = null;
            }
            // Only the main values decide whether a bundle is built. The extra parameters read
            // further down are never enough on their own.
            if (TextUtils.isEmpty(firstValue) && TextUtils.isEmpty(secondValue)
                    && TextUtils.isEmpty(thirdValue) && TextUtils.isEmpty(fourthValue)
                    && TextUtils.isEmpty(fifthValue) && TextUtils.isEmpty(sixthValue)
                    && TextUtils.isEmpty(seventhValue) && (!includeOptional || TextUtils.isEmpty(optionalValue))) {
                return null;
            }
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(firstValue)) {
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsy"), firstValue);
            }
            if (!TextUtils.isEmpty(secondValue)) {
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsz"), secondValue);
            }
            if (!TextUtils.isEmpty(thirdValue)) {
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs{"), thirdValue);
            }
            if (!TextUtils.isEmpty(fourthValue)) {
                bundle.putString(fourthKey, fourthValue);
            }
            // Parsing outside the try is reached only for hierarchical URIs, because
            // non-hierarchical ones have already returned null above.
            String eighthValue = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xst"));
            if (!TextUtils.isEmpty(eighthValue)) {
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsu"), eighthValue);
            }
            String ninthValue = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xp|"));
            if (!TextUtils.isEmpty(ninthValue)) {
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xp}"), ninthValue);
            }
            String tenthKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xp~");
            String tenthValue = uri.getQueryParameter(tenthKey);
            if (!TextUtils.isEmpty(tenthValue)) {
                bundle.putString(tenthKey, tenthValue);
            }
            String eleventhKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xp\u007f");
            String eleventhValue = uri.getQueryParameter(eleventhKey);
            if (!TextUtils.isEmpty(eleventhValue)) {
                bundle.putString(eleventhKey, eleventhValue);
            }
            String twelfthKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xpx");
            String twelfthValue = uri.getQueryParameter(twelfthKey);
            if (!TextUtils.isEmpty(twelfthValue)) {
                bundle.putString(twelfthKey, twelfthValue);
            }
            if (!TextUtils.isEmpty(fifthValue)) {
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xpy"), fifthValue);
            }
            if (!TextUtils.isEmpty(sixthValue)) {
                bundle.putString(sixthKey, sixthValue);
            }
            String thirteenthValue = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xpz"));
            if (!TextUtils.isEmpty(thirteenthValue)) {
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xp{"), thirteenthValue);
            }
            String fourteenthValue = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xpt"));
            if (!TextUtils.isEmpty(fourteenthValue)) {
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xpu"), fourteenthValue);
            }
            String fifteenthValue = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xq|"));
            if (!TextUtils.isEmpty(fifteenthValue)) {
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xq}"), fifteenthValue);
            }
            if (!TextUtils.isEmpty(seventhValue)) {
                bundle.putString(seventhKey, seventhValue);
            }
            if (includeOptional && !TextUtils.isEmpty(optionalValue)) {
                bundle.putString(optionalKey, optionalValue);
            }
            return bundle;
        }
        return null;
    }

    @Experimental
    public final void accumulateLong(Bundle object, long amount) {
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xq\u007f");
        long existingValue = object.getLong(key);
        long value = existingValue;

        if (existingValue != 0L) {
            context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xqx"), Long.valueOf(value));
        } else {
            value = 0L;
        }

        long additionValue = amount + value;
        object.putLong(key, additionValue);
    }

    /**
     * Builds a new bundle and leaves the source unchanged. Each value passes through
     * normalizeUserPropertyValue. Values that normalize to null are logged and left out, and the
     * rest are stored by putObjectValue.
     */
    public final Bundle copyValidBundle(Bundle value) {
        Bundle bundle = new Bundle();
        if (value != null) {
            for (String key : value.keySet()) {
                Object normalized = normalizeUserPropertyValue(key, value.get(key));
                if (normalized == null) {
                    LogWriter logger = context.getLogger().getDebugWarnLogger();
                    String wrappedKey = context.getUploadHelper().sanitizeParamName(key);
                    logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xqy"), wrappedKey);
                } else {
                    putObjectValue(bundle, key, normalized);
                }
            }
        }

        return bundle;
    }

    /**
     * Only acts when this is the bundle's first error. It then stores the offending name cut to 40
     * code points and, for text values, their char length. Example: code 3 for key "bad-name"
     * stores 3, "bad-name" and length 8.
     */
    public final void recordParamError(Bundle bundle, int errorCode, String paramName, String eventParam, Object expectedValue) {
        if (putCountIfAbsent(bundle, errorCode)) {
            context.getFlagHelper();
            String truncated = truncateString(paramName, 40, true);
            bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), truncated);
            if (expectedValue != null) {
                Preconditions2.checkNotNull(bundle);

                if (expectedValue instanceof String || expectedValue instanceof CharSequence) {
                    String stringValue = expectedValue.toString();
                    long len = stringValue.length();
                    bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xqz"), len);
                }
            }
        }
    }

    /**
     * Works on a copy, so the caller's bundle is unchanged. Keys are read from the original and
     * results are written to the copy. Nesting is allowed only for events on the nested list, and
     * getBatchSize sets how many counted keys may stay.
     */
    public final Bundle filterEventParams(String origin, String eventName, Bundle value, List allowedKeys, boolean skipNameCheck) {
        boolean allowNested = matchesAny(eventName, EventNameLists.nestedParamEvents);
        if (value == null) return null;

        Bundle filtered = new Bundle(value);

        int maxParams = context.getFlagHelper().getBatchSize();
        TreeSet keys = new TreeSet(value.keySet());
        int paramCount = 0;

        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String currentKey = (String) iterator.next();
            boolean isAllowed = allowedKeys != null && allowedKeys.contains(currentKey);
            int errorCode = 0;

            if (!isAllowed) {
                if (!skipNameCheck) {
                    errorCode = checkUserPropertyName(currentKey);
                }
                if (errorCode == 0) {
                    errorCode = checkParamName(currentKey);
                }
                if (errorCode != 0) {
                    // A key that fails the name checks is removed before its value is looked at.
                    // Only code 3 passes the key as the value, so its length is recorded.
                    recordParamError(filtered, errorCode, currentKey, currentKey, 3 == errorCode ? currentKey : null);
                    filtered.remove(currentKey);
                    continue;
                }
            }

            Object currentValue = value.get(currentKey);
            int validationResult = validateEventParam(origin, eventName, currentKey, currentValue, filtered, allowedKeys, skipNameCheck, allowNested);
            // Code 17 means the value was already trimmed into the copy, so the key stays and only
            // the error is recorded.
            if (validationResult == 17) {
                recordParamError(filtered, validationResult, currentKey, currentKey, Boolean.FALSE);
            } else if (validationResult != 0 && !jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}").equals(currentKey)) {
                // For code 21 the event name, not the key, is recorded as the offending name,
                // because the event itself does not allow nesting.
                String errorKey = 21 == validationResult ? eventName : currentKey;
                recordParamError(filtered, validationResult, errorKey, currentKey, value.get(currentKey));
                filtered.remove(currentKey);
                continue;
            }

            // Unlike sanitizeBundle, the uncounted list is not checked here, so every
            // non-underscore key counts. Keys beyond maxParams in sorted order are removed with
            // code 5.
            if (isValidUserParamName(currentKey)) {
                ++paramCount;

                if (paramCount > maxParams) {
                    String formatted = SqlBuilder.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xq{"), maxParams, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xqt"));

                    LogWriter logWriter = context.getLogger().getDebugErrorLogger();
                    String formattedEventName = context.getUploadHelper().sanitizeEventName(eventName);
                    String formattedBundle = context.getUploadHelper().formatBundle(value);
                    logWriter.log(formatted, formattedEventName, formattedBundle);
                    putCountIfAbsent(filtered, 5);
                    filtered.remove(currentKey);
                }
            }
        }

        return filtered;
    }

    /**
     * Returns null for an empty name and throws IllegalArgumentException for a name that
     * checkEventName rejects. Otherwise it copies the params, adds the source under a fixed key,
     * filters them and wraps the result in a new event.
     */
    public final zzau createEvent(String originComponent, String eventName,
                                  Bundle paramsBundle, String source, long timestamp,
                                  boolean sanitizeValues, boolean flag) {
        if (TextUtils.isEmpty(eventName)) {
            return null;
        } else {
            if (checkEventName(eventName) != 0) {
                LogWriter logWriter = context.getLogger().getErrorLogger();
                String formattedEventName = context.getUploadHelper().sanitizeEventName(eventName);
                logWriter.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xqu"), formattedEventName);
                throw new IllegalArgumentException();
            }

            Bundle bundle = paramsBundle != null ? new Bundle(paramsBundle) : new Bundle();
            String eventKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yp|");
            bundle.putString(eventKey, source);
            // The source key is passed as the only allowed key, so it skips name checks.
            // skipNameCheck is true, so the other keys face only checkParamName.
            bundle = filterEventParams(originComponent, eventName, bundle, CollectionUtil.singletonList(eventKey), true);

            if (sanitizeValues) {
                // Normalizes values a second time, turning Integer into Long, Float into Double
                // and so on, and drops any that normalize to null.
                bundle = copyValidBundle(bundle);
            }

            Preconditions2.checkNotNull(bundle);
            zzas paramsContainer = new zzas(bundle);

            return new zzau(eventName, paramsContainer, source, timestamp);
        }
    }

    /**
     * Entries already in value1 win. Only keys missing from value1 are copied, through the network
     * helper's putObjectValue rather than this class's.
     */
    public final void copyAbsentEntries(Bundle value1, Bundle value2) {
        if (value2 == null) return;

        for (String key : value2.keySet()) {
            if (!value1.containsKey(key)) {
                context.getNetworkHelper().putObjectValue(value1, key, value2.get(key));
            }
        }
    }

    /**
     * Every element is cast to Bundle, so any other type throws ClassCastException. Each bundle is
     * counted on its own: underscore names and the uncounted list are skipped, and keys past
     * maxParams in sorted order are removed.
     */
    public final void truncateBundleArrayParams(Parcelable[] value, int maxParams, boolean extendedLimit) {
        Preconditions2.checkNotNull(value);

        int length = value.length;
        for (int i = 0; i < length; i++) {
            Bundle bundle = (Bundle) value[i];
            int index = 0;

            TreeSet keysSet = new TreeSet(bundle.keySet());
            Iterator iterator = keysSet.iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (isValidUserParamName(key) && !matchesAny(key, ParamNameLists.uncounted)) {
                    ++index;

                    if (index > maxParams) {
                        // The extended limit records code 28 and the default records 23.
                        // putCountIfAbsent keeps only the first code in each bundle.
                        if (extendedLimit) {
                            String formatted = SqlBuilder.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xv|"), maxParams, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xv}"));

                            LogWriter writer = context.getLogger().getDebugErrorLogger();
                            String paramName = context.getUploadHelper().sanitizeParamName(key);
                            String params = context.getUploadHelper().formatBundle(bundle);
                            writer.log(formatted, paramName, params);

                            putCountIfAbsent(bundle, 28);
                        } else {
                            LogWriter logger = context.getLogger().getDebugErrorLogger();
                            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xv~");
                            String wrappedKey = context.getUploadHelper().sanitizeParamName(key);
                            String wrappedBundle = context.getUploadHelper().formatBundle(bundle);
                            logger.log(message, wrappedKey, wrappedBundle);

                            putCountIfAbsent(bundle, 23);
                        }

                        bundle.remove(key);
                    }
                }
            }
        }
    }

    /**
     * Keeps the first maxParams counted keys in alphabetical order and removes the rest with code
     * 5. Example: with maxParams 25 and 27 counted keys, the last two in sort order are removed.
     * Underscore keys are never counted or removed.
     */
    public final void truncateEventParams(EventBundleWrapper event, int maxParams) {
        int paramCount = 0;
        Iterator iterator = new TreeSet(event.params.keySet()).iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (!isValidUserParamName(key)) continue;

            paramCount++;
            if (paramCount <= maxParams) continue;

            String formatted = SqlBuilder.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xq{"), maxParams, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xqt"));

            LogWriter logWriter = context.getLogger().getDebugErrorLogger();
            String formattedEventName = context.getUploadHelper().sanitizeEventName(event.name);
            String formattedBundle = context.getUploadHelper().formatBundle(event.params);
            logWriter.log(formatted, formattedEventName, formattedBundle);

            putCountIfAbsent(event.params, 5);
            event.params.remove(key);
        }
    }

    /**
     * The bundle always carries the error code. The key and string pair is added only when both
     * are non-empty. For codes 6, 7 and 2, intValue is added under the length key. The event is
     * always sent under the error event name.
     */
    public final void sendErrorEvent(EventListener listener, String origin, int errorCode, String key, String stringValue, int intValue) {
        Bundle bundle = new Bundle();
        putCountIfAbsent(bundle, errorCode);

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(stringValue)) {
            bundle.putString(key, stringValue);
        }

        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            long value = (long) intValue;
            bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xqz"), value);
        }

        listener.onEvent(origin, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q"), bundle);
    }

    /**
     * Stores only the four types that the normalize methods produce: Long, String, Double and
     * Bundle[]. Any other value, null included, is logged and skipped. With a null key, an
     * unsupported value is skipped without logging.
     */
    public final void putObjectValue(Bundle bundle, String key, Object value) {
        if (bundle == null) return;
        if (value instanceof Long) {
            bundle.putLong(key, ((Long) value).longValue());
        } else if (value instanceof String) {
            bundle.putString(key, String.valueOf(value));
        } else if (value instanceof Double) {
            bundle.putDouble(key, ((Double) value).doubleValue());
        } else if (value instanceof Bundle[]) {
            bundle.putParcelableArray(key, (Bundle[]) value);
        } else if (key != null) {
            String className = null;
            if (value != null) {
                className = value.getClass().getSimpleName();
            }
            LogWriter logWriter = context.getLogger().getDebugWarnLogger();
            String wrappedKey = context.getUploadHelper().sanitizeParamName(key);
            logWriter.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xv\u007f"), wrappedKey, className);
        }
    }

    // Day number of a millisecond timestamp shifted by an offset given in minutes.
    public final long minutesToDays(long millis, long minutes) {
        // Example: millis 86,400,000 (one day) with 60 minutes gives (3,600,000 + 86,400,000) /
        // 86,400,000 = 1. Long division truncates toward zero.
        return (minutes * 60000L + millis) / 86400000L;
    }

    @Override
    public final boolean isEnabled() {
        // Always reports enabled, so lifecycle checks in the base class never disable these
        // helpers.
        return true;
    }
}
