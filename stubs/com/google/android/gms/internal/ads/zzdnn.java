// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdnn), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** A wrapper layout around an ad view; AdWebUtils looks at its first child. */
public class zzdnn extends android.widget.FrameLayout {
    public zzdnn(android.content.Context context) { super(context); }
}
