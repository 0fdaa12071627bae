/*
 * Decides once per process whether the provider behind a URI belongs to a system app and caches
 * the answer in the volatile zza. The URI's authority must equal a fixed value, or false is
 * returned without caching. Then either this app is the fixed package or the provider resolved for
 * the authority belongs to it, and that package must carry FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class zzcq {
    private static final Object zzb = new Object();

    public static volatile zzdh zza = zzdh.zzc();

    public static boolean zza(Context context, Uri uri) {
        String authority = uri.getAuthority();
        String expectedAuthority = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wu{");
        // An authority mismatch is logged on every call, since nothing is cached on this path.
        if (!expectedAuthority.equals(authority)) {
            String message = String.valueOf(authority);
            String suffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wuz");
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wuy"), message + suffix);
            return false;
        }

        // Double-checked: a cached answer is returned without locking, and checked again under zzb
        // so only one thread resolves.
        if (zza.zzb()) {
            return (Boolean) zza.zza();
        }

        synchronized (zzb) {
            if (zza.zzb()) {
                return (Boolean) zza.zza();
            }

            boolean trusted = false;

            // Either this app is the provider package, or the provider resolved for the authority
            // must belong to that package.
            final String providerPackage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f");
            boolean isProviderPackage = providerPackage.equals(context.getPackageName());
            if (!isProviderPackage) {
                ProviderInfo pi =
                        context
                                .getPackageManager()
                                .resolveContentProvider(
                                        expectedAuthority, Build.VERSION.SDK_INT >= 29 ? 268435456 : 0);

                // No provider resolved for the authority means the package check fails.
                isProviderPackage = pi != null && providerPackage.equals(pi.packageName);
            }

            if (isProviderPackage) {
                PackageManager pm = context.getPackageManager();
                try {
                    ApplicationInfo ai = pm.getApplicationInfo(providerPackage, 0);
                    // Only system apps, updated or not, are trusted.
                    if ((ai.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
                        trusted = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Package not installed; not trusted.
                }
            }

            // False is cached too, so a package installed later is not seen until the process
            // restarts.
            zza = zzdh.zzd(trusted);
        }
        return (Boolean) zza.zza();
    }
}
