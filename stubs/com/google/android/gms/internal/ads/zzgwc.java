// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzgwc), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzgwc {
    /** The package of a browser that offers the custom-tabs service, or null when none does. */
    public static String zza(android.content.Context p0) {
        android.content.Intent service = new android.content.Intent("android.support.customtabs.action.CustomTabsService");
        java.util.List<android.content.pm.ResolveInfo> found = p0.getPackageManager().queryIntentServices(service, 0);
        return found == null || found.isEmpty() ? null : found.get(0).serviceInfo.packageName;
    }
}
