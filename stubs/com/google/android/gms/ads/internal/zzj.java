// Plain stand-in for com.google.android.gms.ads.internal.zzj of the Mobile Ads SDK, which no served artifact carries: the
// interstitial display options that an AdOverlayInfoParcel carries (field 17) and ads.overlay.AdOverlayActivity reads.
package com.google.android.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzj implements Parcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new Parcelable.Creator<zzj>() {
        public zzj createFromParcel(Parcel in) {
            return new zzj(in.readInt() != 0, in.readInt() != 0, in.readInt(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }
        public zzj[] newArray(int size) { return new zzj[size]; }
    };
    /** transparent background */
    public final boolean a;
    /** immersive / fullscreen */
    public final boolean b;
    /** close button rule, -1 when unset */
    public final int H;
    public final boolean I;
    public final boolean J;
    public final boolean K;

    public zzj(boolean a, boolean b, int h, boolean i, boolean j, boolean k) {
        this.a = a; this.b = b; this.H = h; this.I = i; this.J = j; this.K = k;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a ? 1 : 0); out.writeInt(b ? 1 : 0); out.writeInt(H);
        out.writeInt(I ? 1 : 0); out.writeInt(J ? 1 : 0); out.writeInt(K ? 1 : 0);
    }
}
