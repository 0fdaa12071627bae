// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzall), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzall {
    public zzall(com.google.android.gms.internal.ads.zzame p0, app.webview.AdCreatorTask p1, int p2) {}
    public zzall() {}
    public void zzd() {}
}
