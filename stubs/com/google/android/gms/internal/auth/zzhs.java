// Stand-in for zzhs of play-services-auth-base's obfuscated internals (not served): the account
// flags AuthUtil reads, held in the bundled flag store (zzcz/zzdc). zzd() turns on the direct
// client path for account-change events, zze() for the other account calls, zzb() is the list of
// packages kept off the direct path. Key names, URI and defaults (off, empty list) are this
// stand-in's own; without the services APK no provider overrides them.
package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.util.ArrayList;

public final class zzhs {
    private static final zzcz zza = new zzcz(Uri.parse("content://com.google.android.gms.phenotype/auth_account"));
    private static final zzdc zzc = zza.zze("account_change_events_direct", false);
    private static final zzdc zzd = zza.zze("account_calls_direct", false);
    private static final zzdc zze = zza.zzf("direct_path_blocked_packages", zzhr.zza(new ArrayList<>()), null);

    private zzhs() {
    }

    public static zzhr zzb() {
        return (zzhr) zze.zzb();
    }

    public static boolean zzd() {
        return (Boolean) zzc.zzb();
    }

    public static boolean zze() {
        return (Boolean) zzd.zzb();
    }
}
