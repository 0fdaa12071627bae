// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfff), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfff {
    public void zzc(String p0) {}
    public void zzf(boolean p0) {}
    public void zzg(Throwable p0) {}
    public void zzg(android.os.RemoteException p0) {}
    public void zzg(org.json.JSONException p0) {}
    public void zzh() {}
}
