// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzl), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzl {
    public static android.os.Parcelable.Creator CREATOR;
    public String R;
    public Object U;
    public Object Z;
    public android.os.Bundle c;
    public zzl(int p0, long p1, android.os.Bundle p2, int p3, java.util.ArrayList p4, boolean p5, int p6, boolean p7, String p8, com.google.android.gms.ads.internal.client.zzfh p9, android.location.Location p10, String p11, android.os.Bundle p12, android.os.Bundle p13, java.util.ArrayList p14, String p15, String p16, boolean p17, com.google.android.gms.ads.internal.client.zzc p18, int p19, String p20, java.util.ArrayList p21, int p22, String p23) {}
    public zzl(int p0, long p1, android.os.Bundle p2, int p3, java.util.List p4, boolean p5, int p6, boolean p7, Object p8, Object p9, Object p10, Object p11, android.os.Bundle p12, android.os.Bundle p13, java.util.List p14, Object p15, Object p16, boolean p17, Object p18, int p19, String p20, java.util.List p21, int p22, Object p23) {}
    public zzl() {}
}
