// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzt), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbzt {
    public static zzbzt zza = new zzbzt();
    public zzbzt() {}
    public Object zzd(String p0) { return null; }
    public static void zze(String p0) { android.util.Log.d("Ads", String.valueOf(p0)); }
    public static void zzf(String p0, Throwable p1) { android.util.Log.d("Ads", String.valueOf(p0), p1); }
    public static void zzg(String p0) { android.util.Log.e("Ads", String.valueOf(p0)); }
    public static void zzh(String p0, Throwable p1) { android.util.Log.e("Ads", String.valueOf(p0), p1); }
    public static void zzi(String p0) { android.util.Log.i("Ads", String.valueOf(p0)); }
    public static void zzj(String p0) { android.util.Log.w("Ads", String.valueOf(p0)); }
    public static void zzk(String p0, Throwable p1) { android.util.Log.w("Ads", String.valueOf(p0), p1); }
    public static void zzl(String p0, Throwable p1) { android.util.Log.w("Ads", String.valueOf(p0), p1); }
    public static boolean zzm(int p0) { return android.util.Log.isLoggable("Ads", p0); }
}
