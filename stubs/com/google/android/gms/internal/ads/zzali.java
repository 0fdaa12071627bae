// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzali), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzali {
    private int method;
    private String url;
    private com.google.android.gms.internal.ads.zzalm errorListener;
    public zzali(int p0, String p1, com.google.android.gms.internal.ads.zzalm p2) { this.method = p0; this.url = p1; this.errorListener = p2; }
    /** Hands a failed request's error to its error listener. */
    public void deliverError(com.google.android.gms.internal.ads.zzalr error) { if (errorListener != null) errorListener.zza(error); }
    public zzali() {}
    public int zza() { return method; }
    public com.google.android.gms.internal.ads.zzalo zzh(com.google.android.gms.internal.ads.zzale p0) { return null; }
    public String zzk() { return url; }
    public void zzo(Object p0) {}
}
