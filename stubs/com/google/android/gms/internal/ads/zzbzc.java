// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzc), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbzc {
    private volatile boolean verified;
    private volatile String deviceId;
    private volatile String signalsId;
    /** Stores whether the debug signals are verified. */
    public void b(boolean p0) { this.verified = p0; }
    /** Stores the display-cutout description (Api28Helper). */
    public void setDeviceId(String p0) { this.deviceId = p0; }
    /** Stores the debug signals id (DebugSignalsManager). */
    public void zzA(Object p0) { this.signalsId = (String) p0; }
    public Object zzc() { return null; }
    public android.content.res.Resources zzd() { return null; }
    /** The settings store: this object keeps the values itself. */
    public zzbzc zzh() { return this; }
    public String zzm() { return deviceId; }
    public Object zzt(Throwable p0, String p1) { return null; }
    public void zzu(Exception p0, String p1) {}
    public void zzu(Object p0, String p1) {}
    public void zzu(Throwable p0, String p1) {}
    public void zzu(android.os.RemoteException p0, String p1) {}
    public Object zzu(java.util.ConcurrentModificationException p0, String p1) { return null; }
    public void zzu(org.json.JSONException p0, String p1) {}
}
