// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcfb), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzcfb extends zzblb {
    public boolean canGoBack() { return false; }
    public android.content.Context getContext() { return null; }
    public android.view.ViewGroup.LayoutParams getLayoutParams() { return null; }
    public android.view.ViewParent getParent() { return null; }
    public void goBack() {}
    public Object onPause() { return null; }
    public Object onResume() { return null; }
    public android.content.Context zzE() { return null; }
    public android.view.View zzF() { return null; }
    /** The web view's client; none without an ad web view engine. */
    public zzcgo zzN() { return null; }
    public android.app.Activity zzi() { return null; }
    public Object zzO() { return null; }
    public Object zzS() { return null; }
    public Object zzj() { return null; }
    public zzfgo zzQ() { return null; }
    public void zzar(ads.overlay.AdOverlayActivity p0) {}
    public void loadUrl(String url) {}
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {}
    public void zzW(int p0) {}
    public void zzX() {}
    public boolean zzaC() { return false; }
    public void zzaf(ads.overlay.AdOverlayActivity p0) {}
    public Object zzaj() { return null; }
    public void zzak(Object p0) {}
    public void zzak(android.app.Activity p0) {}
    public void zzan(boolean p0) {}
    public boolean zzaw() { return false; }
    public boolean zzax() { return false; }
    public boolean zzaz() { return false; }
    public Object zzd(String p0, Object p1) { return null; }
}
