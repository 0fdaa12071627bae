// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbyh), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbyh {
    public void zzb(String p0) throws android.os.RemoteException {}
    public void zzc(String p0, String p1, android.os.Bundle p2) throws android.os.RemoteException {}
}
