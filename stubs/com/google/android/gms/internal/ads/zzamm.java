// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzamm), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzamm extends zzali {
    public zzamm(int p0, String p1, com.google.android.gms.internal.ads.zzaln p2, com.google.android.gms.internal.ads.zzalm p3) { super(p0, p1, p3); }
    public zzamm() {}
    public java.util.Map zzl() throws com.google.android.gms.internal.ads.zzakq { return null; }
    public void zzo(Object p0) {}
    public byte[] zzx() throws com.google.android.gms.internal.ads.zzakq { return null; }
    public void zzz(String p0) {}
}
