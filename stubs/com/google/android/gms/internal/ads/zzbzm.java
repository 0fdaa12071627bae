// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzm), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/**
 * Small ad helpers: dp-to-pixel rounding by display density, a Play services availability check,
 * the ANDROID_ID setting, a stack-trace class-prefix match, and log-only ad-view errors.
 */
public class zzbzm {
    public static android.os.Handler zza = new android.os.Handler(android.os.Looper.getMainLooper());
    public int zzb(android.content.Context p0, int p1) { return zzx(p0, p1); }
    public void zzl(android.view.ViewGroup p0, com.google.android.gms.ads.internal.client.zzq p1, String p2, String p3) { zzbzt.zzj(p2); }
    public void zzm(android.view.ViewGroup p0, com.google.android.gms.ads.internal.client.zzq p1, String p2) {}
    public void zzn(android.content.Context p0, String p1, String p2, android.os.Bundle p3, boolean p4) { zzbzt.zze(p2 + " " + p3); }
    public static String zzq(StackTraceElement[] p0, String p1) { for (StackTraceElement element : p0) { String name = element.getClassName(); if (p1 != null && name.startsWith(p1)) { return p1; } } return null; }
    public static boolean zzs(android.content.Context p0, int p1) { return com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(p0, p1) == 0; }
    public static int zzx(android.content.Context p0, int p1) { return Math.round(p1 * p0.getResources().getDisplayMetrics().density); }
    public static String zzy(android.content.Context p0) { return android.provider.Settings.Secure.getString(p0.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID); }
}
