// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzaum), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzaum extends com.google.android.gms.internal.ads.zzavu {
    public zzaum(listeners.AdMetadataListener p0) { this.listener = p0; }
    private final listeners.AdMetadataListener listener;
}
