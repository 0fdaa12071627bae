// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.ads.internal.overlay.zzc), which no served
// artifact matches: what an ad click opens (uri, mime type, package, component, flags ..., or a whole intent), as a parcel
// that ads.overlay.OverlayInfoCreator reads back; ads.overlay.IntentLauncher builds the intent from it.
package com.google.android.gms.ads.internal.overlay;

public class zzc implements android.os.Parcelable {
    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<zzc> CREATOR = new ads.overlay.OverlayInfoCreator();
    public final String b;
    public final String c;
    public final String F;
    public final String G;
    public final String H;
    public final String I;
    public final String N;
    public final android.content.Intent J;
    /** The overlay listener, carried across the parcel as a fragment.ObjectWrapper binder (same process only). */
    public final ads.overlay.OverlayCallback K;
    public final boolean L;
    public zzc(String p2, String p3, String p4, String p5, String p6, String p7, String p8, android.content.Intent p9, android.os.IBinder p10, boolean p11) {
        this.b = p2; this.c = p3; this.F = p4; this.G = p5; this.H = p6; this.I = p7; this.N = p8;
        this.J = p9; this.L = p11;
        this.K = p10 == null ? null : fragment.ObjectWrapper.unwrap(fragment.IObjectWrapper.ObjectWrapperStub.asInterface(p10));
    }
    public int describeContents() { return 0; }
    /** Field ids 2 to 11, as OverlayInfoCreator reads them. */
    public void writeToParcel(android.os.Parcel out, int flags) {
        int start = safeparcel.ParcelWriter.beginObjectHeader(out);
        safeparcel.ParcelWriter.writeString(out, 2, b, false);
        safeparcel.ParcelWriter.writeString(out, 3, c, false);
        safeparcel.ParcelWriter.writeString(out, 4, F, false);
        safeparcel.ParcelWriter.writeString(out, 5, G, false);
        safeparcel.ParcelWriter.writeString(out, 6, H, false);
        safeparcel.ParcelWriter.writeString(out, 7, I, false);
        safeparcel.ParcelWriter.writeString(out, 8, N, false);
        safeparcel.ParcelWriter.writeParcelable(out, 9, J, flags, false);
        safeparcel.ParcelWriter.writeIBinder(out, 10, K == null ? null : fragment.ObjectWrapper.wrap(K).asBinder(), false);
        safeparcel.ParcelWriter.writeBoolean(out, 11, L);
        safeparcel.ParcelWriter.finishObjectHeader(out, start);
    }
}
