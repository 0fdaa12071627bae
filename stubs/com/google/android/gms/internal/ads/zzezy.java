// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzezy), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzezy {
    public void zzE(com.google.android.gms.ads.internal.client.zzl p0) {}
    public Object zzG() { return null; }
    public void zza(int p0) {}
    public zzezy zzo() { return null; }
    public void zzr(com.google.android.gms.ads.internal.client.zzq p0) {}
    public void zzs(String p0) {}
    public void zzx(boolean p0) {}
}
