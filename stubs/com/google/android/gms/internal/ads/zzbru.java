// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbru), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/**
 * Every method here ignores its arguments and does nothing: zzF returns false, static zzG returns
 * null, and the rest have empty bodies.
 */
public class zzbru {
    public boolean zzF() throws android.os.RemoteException { return false; }
    public static com.google.android.gms.internal.ads.zzbrv zzG(android.os.IBinder p0) { return null; }
    public void zzg(int p0, int p1, android.content.Intent p2) throws android.os.RemoteException {}
    public void zzh() throws android.os.RemoteException {}
    public void zzj(fragment.IObjectWrapper p0) throws android.os.RemoteException {}
    public void zzk(android.os.Bundle p0) {}
    public void zzl() throws android.os.RemoteException {}
    public void zzn() throws android.os.RemoteException {}
    public void zzo(int p0, String[] p1, int[] p2) {}
    public void zzp() throws android.os.RemoteException {}
    public void zzq() throws android.os.RemoteException {}
    public void zzr(android.os.Bundle p0) throws android.os.RemoteException {}
    public void zzs() throws android.os.RemoteException {}
    public void zzt() throws android.os.RemoteException {}
    public void zzu() throws android.os.RemoteException {}
    public void zzw() throws android.os.RemoteException {}
}
