// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbri), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/**
 * Holds a custom template ad's loaded and error listeners; zzb/zza hand out their binder-side adapters, which no
 * ads module is here to call, so there are none.
 */
public class zzbri {
    public final app.nativead.CustomTemplateCallbacks.CustomTemplateAdLoadedListener loadedListener;
    public final app.nativead.CustomTemplateCallbacks.CustomTemplateErrorListener errorListener;
    public zzbri(app.nativead.CustomTemplateCallbacks.CustomTemplateAdLoadedListener loadedListener, app.nativead.CustomTemplateCallbacks.CustomTemplateErrorListener errorListener) {
        this.loadedListener = loadedListener;
        this.errorListener = errorListener;
    }
    public zzbfu zza() { return null; }
    public zzbfx zzb() { return null; }
}
