// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzben), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzben {
    public float zze() throws android.os.RemoteException { return 0; }
    public float zzf() throws android.os.RemoteException { return 0; }
    public float zzg() throws android.os.RemoteException { return 0; }
    public app.ads.VideoController2 zzh() throws android.os.RemoteException { return null; }
    public fragment.IObjectWrapper zzi() throws android.os.RemoteException { return null; }
    public void zzj(fragment.IObjectWrapper p0) throws android.os.RemoteException {}
    public boolean zzk() throws android.os.RemoteException { return false; }
    public boolean zzl() throws android.os.RemoteException { return false; }
}
