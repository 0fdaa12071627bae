// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbex), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbex {
    public android.os.IBinder zze(Object p0, Object p1, Object p2, int p3) throws android.os.RemoteException { return null; }
}
