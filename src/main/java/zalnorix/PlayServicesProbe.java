/*
 * Answers two questions about the device and remembers each answer. getVersionCode reads the
 * versionCode of package com.google.android.gms, and getMode picks 1 or 2 from PlatformCheck and
 * from queries for services and broadcast receivers. Both methods synchronize on the instance,
 * which guards the two cache fields, and zero in a field means not yet known.
 */
package zalnorix;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.StringCipher;

import concurrent.GuardedBy;
import app.util.PlatformCheck;
import packages.PackageInfoHelper;

import java.util.List;

/** Probes the installed Google Play Services package and caches the results
 *  for the lifetime of this instance. */
public final class PlayServicesProbe {

    public final Context context;
    /**
     * getMode only ever stores 1 or 2 here, so a failed permission check leaves this at zero and
     * the next call probes again.
     */
    @GuardedBy("this")
    public int cachedMode = 0;
    /**
     * Only a nonzero versionCode is stored, so a missing package or a versionCode of 0 repeats the
     * lookup on every call.
     */
    @GuardedBy("this")
    public int cachedVersion;

    public PlayServicesProbe(Context context) {
        this.context = context;
    }

    /** Returns the installed GMS versionCode, or 0 if absent. Cached after the first successful lookup. */
    public synchronized int getVersionCode() {
        if (cachedVersion == 0) {
            PackageInfo info = null;
            try {
                info = PackageInfoHelper.forContext(context).getPackageInfo("com.google.android.gms", 0);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.log(StringCipher.decode("~zwzr"), StringCipher.decode("}|q|s") + e);
            }
            if (info != null) {
                cachedVersion = info.versionCode;
            }
        }
        return cachedVersion;
    }

    /** Returns the cached mode, or runs the probe: 0 if the permission check fails, otherwise 1 or 2. */
    public synchronized int getMode() {
        if (cachedMode != 0) {
            return cachedMode;
        }

        PackageManager pm = context.getPackageManager();

        // When the permission check is denied, the stored mode, still 0, is returned and nothing
        // is cached.
        if (PackageInfoHelper.forContext(context).checkPermission(StringCipher.decode("}|q|x"), StringCipher.decode("z\u007f")) == PackageManager.PERMISSION_DENIED) {
            Logger.log(StringCipher.decode("~zwzr"), StringCipher.decode("}|q|\u007f"));
            return cachedMode;
        }

        // Services are queried only when PlatformCheck reports unavailable, and any resolved
        // service sets mode 1.
        if (!PlatformCheck.isAvailable()) {
            Intent intent = new Intent(StringCipher.decode("}|q|~"));
            intent.setPackage(StringCipher.decode("z\u007f"));
            List<ResolveInfo> services = pm.queryIntentServices(intent, 0);
            if (services != null && services.size() > 0) {
                cachedMode = 1;
                return 1;
            }
        }

        // This point is reached when PlatformCheck is available or no service resolved. Any
        // matching broadcast receiver sets mode 2.
        Intent intent = new Intent(StringCipher.decode("}|q|}"));
        intent.setPackage(StringCipher.decode("z\u007f"));
        List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
        if (receivers != null && receivers.size() > 0) {
            cachedMode = 2;
            return 2;
        }

        Logger.log(StringCipher.decode("~zwzr"), StringCipher.decode("}|q||"));
        // Fallback when nothing resolved. For example, PlatformCheck available with no receivers
        // gives 2, while unavailable with neither services nor receivers gives 1.
        if (PlatformCheck.isAvailable()) {
            cachedMode = 2;
            return 2;
        }

        cachedMode = 1;
        return 1;
    }
}
