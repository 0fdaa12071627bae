// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzatq), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzatq {
    public static int zza;
    public static Object zza(android.os.Parcel p0, Object p1) { if (p0.readInt() == 0 || !(p1 instanceof android.os.Parcelable.Creator)) { return null; } return ((android.os.Parcelable.Creator<?>) p1).createFromParcel(p0); }
    public static java.util.ArrayList zzb(android.os.Parcel p0) { return p0.readArrayList(zzatq.class.getClassLoader()); }
    public static void zzc(android.os.Parcel p0) {}
    public static void zzd(android.os.Parcel p0, Object p1) { if (p1 instanceof android.os.Parcelable) { p0.writeInt(1); ((android.os.Parcelable) p1).writeToParcel(p0, 0); } else { p0.writeInt(0); } }
    public static void zze(android.os.Parcel p0, Object p1) { zzd(p0, p1); }
    public static void zzf(android.os.Parcel p0, Object p1) { p0.writeStrongBinder(p1 instanceof android.os.IInterface ? ((android.os.IInterface) p1).asBinder() : p1 instanceof android.os.IBinder ? (android.os.IBinder) p1 : null); }
    public static boolean zzg(android.os.Parcel p0) { return p0.readInt() != 0; }
}
