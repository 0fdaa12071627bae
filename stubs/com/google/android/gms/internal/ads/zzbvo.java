// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbvo), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/**
 * Every method here ignores its arguments and does nothing: zzo returns false, zzb, zzc, zzd, zze
 * and static zzq return null, and the rest have empty bodies.
 */
public class zzbvo {
    public android.os.Bundle zzb() throws android.os.RemoteException { return null; }
    public app.ads.VideoControllerProxy zzc() { return null; }
    public com.google.android.gms.internal.ads.zzbvm zzd() { return null; }
    public String zze() throws android.os.RemoteException { return null; }
    public void zzf(com.google.android.gms.ads.internal.client.zzl p0, com.google.android.gms.internal.ads.zzbvw p1) throws android.os.RemoteException {}
    public void zzg(com.google.android.gms.ads.internal.client.zzl p0, com.google.android.gms.internal.ads.zzbvw p1) throws android.os.RemoteException {}
    public void zzh(boolean p0) {}
    public void zzi(app.ads.AdMetadataListener p0) throws android.os.RemoteException {}
    public void zzj(app.ads.RewardedCallback p0) {}
    public void zzk(com.google.android.gms.internal.ads.zzbvs p0) throws android.os.RemoteException {}
    public void zzl(com.google.android.gms.internal.ads.zzbwd p0) {}
    public void zzm(fragment.IObjectWrapper p0) throws android.os.RemoteException {}
    public void zzn(fragment.IObjectWrapper p0, boolean p1) {}
    public boolean zzo() throws android.os.RemoteException { return false; }
    public void zzp(com.google.android.gms.internal.ads.zzbvx p0) throws android.os.RemoteException {}
    public static com.google.android.gms.internal.ads.zzbvp zzq(android.os.IBinder p0) { return null; }
}
