// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzben), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzben {
    public float zze() { return 0; }
    public float zzf() { return 0; }
    public float zzg() { return 0; }
    public Object zzh() { return null; }
    public fragment.IObjectWrapper zzi() { return null; }
    public void zzj(fragment.IObjectWrapper p0) {}
    public boolean zzk() { return false; }
    public boolean zzl() { return false; }
}
