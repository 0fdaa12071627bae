// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbkl), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public interface zzbkl extends android.os.IInterface {
    void zzb(java.util.List p0) throws android.os.RemoteException;
}
