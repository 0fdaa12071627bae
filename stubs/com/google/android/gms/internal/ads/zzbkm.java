// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbkm), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbkm implements initialization.InitializationStatus {
    public zzbkm(initialization.InitializationStatus.InitializationState p0, String p1, int p2) { this.state = p0; this.description = p1; this.latency = p2; }
    public String getDescription() { return description; }
    public initialization.InitializationStatus.InitializationState getInitializationState() { return state; }
    public int getLatency() { return latency; }
    private final initialization.InitializationStatus.InitializationState state;
    private final String description;
    private final int latency;
}
