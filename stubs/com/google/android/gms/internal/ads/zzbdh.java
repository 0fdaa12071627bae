// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbdh), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzbdh {
    public Object value;
    public static zzbdh zza = new zzbdh(Boolean.FALSE);
    public zzbdh(Object p0) { this.value = p0; }
    public Object zze() { return value; }
}
