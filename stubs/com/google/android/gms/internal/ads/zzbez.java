// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbez), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbez {
    public void zzb(fragment.IObjectWrapper p0) {}
    public void zzc(Object p0) throws android.os.RemoteException {}
    public void zzc(fragment.IObjectWrapper p0) throws android.os.RemoteException {}
    public void zzd() throws android.os.RemoteException {}
    public static com.google.android.gms.internal.ads.zzbfa zze(android.os.IBinder p0) { return null; }
}
