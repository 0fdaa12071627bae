// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzq), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.ads.internal.client;

public class zzq {
    public static android.os.Parcelable.Creator CREATOR;
    public int G;
    public boolean L;
    public String a;
    public int b;
    public static com.google.android.gms.ads.internal.client.zzq k3() { return new zzq("interstitial_mb", 0, 0); }
    public static com.google.android.gms.ads.internal.client.zzq l3() { return new zzq("reward_mb", 0, 0); }
    public static com.google.android.gms.ads.internal.client.zzq m3() { return new zzq("invalid", 0, 0); }
    public static com.google.android.gms.ads.internal.client.zzq n3() { zzq size = new zzq("fluid", -4, -3); size.L = true; return size; }
    public zzq() {
    }
    public zzq(String format, int height, int width) {
        this.a = format;
        this.b = height;
        this.G = width;
    }
    public zzq(android.content.Context context, app.ads2.AdSize size) {
        this(context, new app.ads2.AdSize[] {size});
    }
    /** The first size is the one shown; the format names every size, joined by "|". */
    public zzq(android.content.Context context, app.ads2.AdSize[] sizes) {
        StringBuilder format = new StringBuilder();
        for (app.ads2.AdSize size : sizes) {
            if (format.length() > 0) {
                format.append("|");
            }
            format.append(size);
        }
        app.ads2.AdSize first = sizes[0];
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.a = format.toString();
        this.G = first.hasFullWidthFlag() ? Math.round(metrics.widthPixels / metrics.density) : first.widthValue();
        this.b = first.hasAutoHeightFlag() ? 50 : first.heightValue();
    }
}
