// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzc), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbzc {
    public void b(boolean p0) {}
    public void setDeviceId(String p0) {}
    public void zzA(Object p0) {}
    public Object zzc() { return null; }
    public android.content.res.Resources zzd() { return null; }
    public zzbzc zzh() { return null; }
    public Object zzm() { return null; }
    public Object zzt(Throwable p0, String p1) { return null; }
    public void zzu(Exception p0, String p1) {}
    public void zzu(Object p0, String p1) {}
    public void zzu(Throwable p0, String p1) {}
    public void zzu(android.os.RemoteException p0, String p1) {}
    public Object zzu(java.util.ConcurrentModificationException p0, String p1) { return null; }
    public void zzu(org.json.JSONException p0, String p1) {}
}
