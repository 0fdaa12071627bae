// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzali), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzali {
    public zzali(int p0, String p1, app.webview.DelegatingListener p2) {}
    public zzali() {}
    public Object zza() { return null; }
    public com.google.android.gms.internal.ads.zzalo zzh(com.google.android.gms.internal.ads.zzale p0) { return null; }
    public String zzk() { return null; }
    public void zzo(Object p0) {}
}
