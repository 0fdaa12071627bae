// Plain stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel of the Mobile Ads SDK, which no served
// artifact carries: what an ad overlay shows, as a parcel. ads.overlay.AdOverlayInfoParcelCreator reads it back (field ids
// 2 to 27); ads.overlay.AdOverlayLauncher puts it in the intent and ads.overlay.AdOverlayActivity takes it out with j3().
// Listener fields cross the parcel as fragment.ObjectWrapper binders (same process only).
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzdcw;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;
import fragment.ObjectWrapper;
import safeparcel.ParcelWriter;

/**
 * Holds what an ad overlay shows and writes it as a safe-parcel object: plain values go as
 * strings, ints, booleans or nested parcelables, while each listener-like field is turned into a
 * binder by wrap() on writing. The binder-taking constructor turns those binders back into objects
 * with unwrap(), which gives null for a null binder. j3 also yields null when reading the bundle
 * throws any exception, so callers see a failed read and a missing extra the same way.
 */
public class AdOverlayInfoParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new ads.overlay.AdOverlayInfoParcelCreator();
    public final zzc a;
    public final app.ads.AdClickListener b;
    public final ads.overlay.OverlayListener c;
    public final zzcfb F;
    public final Object G;
    public final String H;
    public final boolean I;
    public final String J;
    public final ads.overlay.ClickCallback K;
    public final int L;
    public final int M;
    public final String N;
    public final zzbzz O;
    public final String P;
    public final zzj Q;
    public final Object R;
    public final String S;
    public final Object T;
    public final Object U;
    public final Object V;
    public final Object W;
    public final String X;
    public final String Y;
    public final zzdcw Z;
    public final zzdcw a0;

    /** The parcel form: binder fields are unwrapped back to the objects they carry. */
    public AdOverlayInfoParcel(zzc a, IBinder b, IBinder c, IBinder f, IBinder g, String h, boolean i, String j, IBinder k,
            int l, int m, String n, zzbzz o, String p, zzj q, IBinder r, String s, IBinder t, IBinder u, IBinder v, IBinder w,
            String x, String y, IBinder z, IBinder a0) {
        this.a = a; this.b = unwrap(b); this.c = unwrap(c); this.F = unwrap(f); this.G = unwrap(g); this.H = h; this.I = i;
        this.J = j; this.K = unwrap(k); this.L = l; this.M = m; this.N = n; this.O = o; this.P = p; this.Q = q;
        this.R = unwrap(r); this.S = s; this.T = unwrap(t); this.U = unwrap(u); this.V = unwrap(v); this.W = unwrap(w);
        this.X = x; this.Y = y; this.Z = unwrap(z); this.a0 = unwrap(a0);
    }

    private static <T> T unwrap(IBinder binder) {
        return binder == null ? null : ObjectWrapper.unwrap(IObjectWrapper.ObjectWrapperStub.asInterface(binder));
    }

    private static IBinder wrap(Object value) {
        return value == null ? null : ObjectWrapper.wrap(value).asBinder();
    }

    /** The parcel that AdOverlayLauncher put in the intent's bundle extra, or null. */
    public static AdOverlayInfoParcel j3(Intent intent) {
        try {
            String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rus");
            Bundle bundle = intent.getBundleExtra(key);
            if (bundle == null) return null;
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(key);
        } catch (Exception e) {
            return null;
        }
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeParcelable(out, 2, a, flags, false);
        ParcelWriter.writeIBinder(out, 3, wrap(b), false);
        ParcelWriter.writeIBinder(out, 4, wrap(c), false);
        ParcelWriter.writeIBinder(out, 5, wrap(F), false);
        ParcelWriter.writeIBinder(out, 6, wrap(G), false);
        ParcelWriter.writeString(out, 7, H, false);
        ParcelWriter.writeBoolean(out, 8, I);
        ParcelWriter.writeString(out, 9, J, false);
        ParcelWriter.writeIBinder(out, 10, wrap(K), false);
        ParcelWriter.writeInt(out, 11, L);
        ParcelWriter.writeInt(out, 12, M);
        ParcelWriter.writeString(out, 13, N, false);
        ParcelWriter.writeParcelable(out, 14, O, flags, false);
        ParcelWriter.writeString(out, 16, P, false);
        ParcelWriter.writeParcelable(out, 17, Q, flags, false);
        ParcelWriter.writeIBinder(out, 18, wrap(R), false);
        ParcelWriter.writeString(out, 19, S, false);
        ParcelWriter.writeIBinder(out, 20, wrap(T), false);
        ParcelWriter.writeIBinder(out, 21, wrap(U), false);
        ParcelWriter.writeIBinder(out, 22, wrap(V), false);
        ParcelWriter.writeIBinder(out, 23, wrap(W), false);
        ParcelWriter.writeString(out, 24, X, false);
        ParcelWriter.writeString(out, 25, Y, false);
        ParcelWriter.writeIBinder(out, 26, wrap(Z), false);
        ParcelWriter.writeIBinder(out, 27, wrap(a0), false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
