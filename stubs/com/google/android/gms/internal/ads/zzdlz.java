// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdlz), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzdlz {
    public com.google.android.gms.internal.ads.zzfwb zzd(String p0, org.json.JSONObject p1) { return null; }
}
