// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzflv), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzflv {
    public static zzflv AppUtil = new zzflv();
    public zzflv(android.os.Looper p0) {}
    public zzflv() {}
    public void handleMessage(android.os.Message p0) {}
    public void post(Runnable p0) {}
    public Object postDelayed(Runnable p0, Long p1) { return null; }
    public void removeCallbacks(Runnable p0) {}
    public void reportThrowable(Object p0, Throwable p1) {}
    public void zza(android.os.Message p0) {}
}
