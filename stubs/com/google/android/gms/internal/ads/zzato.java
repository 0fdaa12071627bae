// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzato), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/**
 * Wraps a remote binder: zza starts a request parcel with the interface token, and zzbg, zzbh and
 * zzbi send it, always recycling it; only zzbg returns its reply.
 */
public class zzato implements android.os.IInterface {
    public zzato(android.os.IBinder p0, String p1) { this.remote = p0; this.descriptor = p1; }
    public android.os.IBinder asBinder() { return remote; }
    public android.os.Parcel zza() { android.os.Parcel data = android.os.Parcel.obtain(); data.writeInterfaceToken(descriptor); return data; }
    public android.os.Parcel zzbg(int p0, android.os.Parcel p1) throws android.os.RemoteException { android.os.Parcel reply = android.os.Parcel.obtain(); try { remote.transact(p0, p1, reply, 0); reply.readException(); } catch (RuntimeException e) { reply.recycle(); throw e; } finally { p1.recycle(); } return reply; }
    public void zzbh(int p0, android.os.Parcel p1) throws android.os.RemoteException { android.os.Parcel reply = android.os.Parcel.obtain(); try { remote.transact(p0, p1, reply, 0); reply.readException(); } finally { p1.recycle(); reply.recycle(); } }
    public void zzbi(int p0, android.os.Parcel p1) throws android.os.RemoteException { try { remote.transact(p0, p1, null, android.os.IBinder.FLAG_ONEWAY); } finally { p1.recycle(); } }
    private final android.os.IBinder remote;
    private final String descriptor;
}
