// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbkk), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public abstract class zzbkk extends com.google.android.gms.internal.ads.zzatp implements com.google.android.gms.internal.ads.zzbkl {
    public zzbkk() { super("com.google.android.gms.ads.internal.initialization.IInitializationCallback"); }
    public boolean zzbE(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) throws android.os.RemoteException { if (p0 != 1) { return false; } zzb(p1.createTypedArrayList(zzbke.CREATOR)); p2.writeNoException(); return true; }
    public static com.google.android.gms.internal.ads.zzbkl zzc(android.os.IBinder p0) { if (p0 == null) { return null; } android.os.IInterface local = p0.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback"); return local instanceof zzbkl ? (zzbkl) local : null; }
}
