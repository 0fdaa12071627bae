package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import guard.GuardedBy;

/** A utility class to perform the Direct Boot state check */
public final class zzcc {

    /**
     * Starts true below API 24, so zza returns false there without any check or lock.
     */
    private static volatile boolean zzb = !zzb();

    /**
     * Returns {@code true} if the current user is running but still locked (direct boot mode);
     * returns {@code false} otherwise. Once a check returns {@code false}, later calls return
     * {@code false} without checking again.
     */
    public static boolean zza(Context context) {
        // Fast path without the lock, for devices below API 24 or once the state has been latched.
        if (!zzb() || zzb) {
            return false;
        }

        boolean noFbeSupport = false;

        synchronized (zzcc.class) {
            if (zzb) {
                // Resolved at previous check; no need to check again.
                return false;
            }

            // At most two tries. A NullPointerException drops the cached UserManager and fetches
            // it again. If both tries throw, noFbeSupport stays false, so this call reports locked
            // and nothing is latched.
            for (int attempt = 1; attempt <= 2; attempt++) {
                if (zza == null) {
                    zza = context.getSystemService(UserManager.class);
                }

                if (zza == null) {
                    noFbeSupport = true;
                    break;
                }

                try {
                    if (!zza.isUserUnlocked()
                            && zza.isUserRunning(Process.myUserHandle())) {
                        noFbeSupport = false;
                        break;
                    } else {
                        noFbeSupport = true;
                        break;
                    }
                } catch (NullPointerException e) {
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w~r"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w\u007f{"),
                            e);
                    // Clear the cached UserManager reference and retry.
                    zza = null;
                }
            }
            // Once the user reads as unlocked, the UserManager is not kept, because zzb makes
            // later calls skip it.
            if (noFbeSupport) {
                zza = null;
            }

            if (noFbeSupport) {
                // Latched, so every later call returns false from the fast path.
                zzb = true;
            }

            return !noFbeSupport;
        }
    }

    public static boolean zzb() {
        return Build.VERSION.SDK_INT >= 24;
    }

    private zzcc() {}

    @GuardedBy("DirectBootUtils.class")
    private static UserManager zza;
}
