// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbsk), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbsk {
    public void zze(String p0) throws android.os.RemoteException {}
    public void zzf(java.util.ArrayList p0) throws android.os.RemoteException {}
    public void zzf(java.util.List p0) throws android.os.RemoteException {}
}
