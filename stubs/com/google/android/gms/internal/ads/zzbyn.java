// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbyn), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbyn {
    public Object zze(fragment.IObjectWrapper p0, com.google.android.gms.internal.ads.zzbny p1, int p2) throws android.os.RemoteException { return null; }
}
