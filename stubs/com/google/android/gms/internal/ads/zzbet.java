// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbet), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbet {
    public fragment.IObjectWrapper zzb(String p0) throws android.os.RemoteException { return null; }
    public void zzbs(String p0, fragment.IObjectWrapper p1) throws android.os.RemoteException {}
    public void zzbt(fragment.IObjectWrapper p0) {}
    public void zzbu(com.google.android.gms.internal.ads.zzben p0) {}
    public void zzbv(fragment.IObjectWrapper p0) {}
    public void zzbw(fragment.IObjectWrapper p0) throws android.os.RemoteException {}
    public static com.google.android.gms.internal.ads.zzbeu zzbx(android.os.IBinder p0) { return null; }
    public void zzc() throws android.os.RemoteException {}
    public void zzd(fragment.IObjectWrapper p0) {}
    public void zze(fragment.IObjectWrapper p0, int p1) {}
}
