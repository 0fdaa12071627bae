// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbfd), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbfd {
    public android.os.IBinder zze(fragment.IObjectWrapper p0, fragment.IObjectWrapper p1, fragment.IObjectWrapper p2) throws android.os.RemoteException { return null; }
}
