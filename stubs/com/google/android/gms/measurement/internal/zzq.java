package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

// Stand-in for Google's obfuscated measurement internal zzq, the app-info record handed with each
// event (no served version matches): called members only. Field order follows app.measurement.AppMetadataCreator.
public final class zzq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new app.measurement.AppMetadataCreator();
    public final String a;
    public final String b;
    public final String c;
    public final String F;
    public final long G;
    public final long H;
    public final String I;
    public final boolean J;
    public final boolean K;
    public final long L;
    public final String M;
    public final long N;
    public final long O;
    public final int P;
    public final boolean Q;
    public final boolean R;
    public final String S;
    public final Boolean T;
    public final long U;
    public final List V;
    public final String W;
    public final String X;
    public final String Y;
    public final String Z;
    public final boolean a0;
    public final long b0;

    public zzq(String a, String b, String c, String F, long G, long H, String I, boolean J, boolean K, long L,
            String M, long N, long O, int P, boolean Q, boolean R, String S, Boolean T, long U, List V, String W,
            String X, String Y, String Z, boolean a0, long b0) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.a0 = a0;
        this.b0 = b0;
    }

    /** The order the app-info builder (app.measurement.AppMetadata) passes its values in. */
    public zzq(String a, String b, String c, long L, String F, long G, long H, String I, boolean J, boolean K,
            String M, long N, long O, int P, boolean Q, boolean R, String S, Boolean T, long U, List V, String W,
            String X, String Y, String Z, boolean a0, long b0) {
        this(a, b, c, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a0, b0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, a, false);
        SafeParcelWriter.writeString(parcel, 3, b, false);
        SafeParcelWriter.writeString(parcel, 4, c, false);
        SafeParcelWriter.writeString(parcel, 5, F, false);
        SafeParcelWriter.writeLong(parcel, 6, G);
        SafeParcelWriter.writeLong(parcel, 7, H);
        SafeParcelWriter.writeString(parcel, 8, I, false);
        SafeParcelWriter.writeBoolean(parcel, 9, J);
        SafeParcelWriter.writeBoolean(parcel, 10, K);
        SafeParcelWriter.writeLong(parcel, 11, L);
        SafeParcelWriter.writeString(parcel, 12, M, false);
        SafeParcelWriter.writeLong(parcel, 13, N);
        SafeParcelWriter.writeLong(parcel, 14, O);
        SafeParcelWriter.writeInt(parcel, 15, P);
        SafeParcelWriter.writeBoolean(parcel, 16, Q);
        SafeParcelWriter.writeBoolean(parcel, 18, R);
        SafeParcelWriter.writeString(parcel, 19, S, false);
        SafeParcelWriter.writeBooleanObject(parcel, 21, T, false);
        SafeParcelWriter.writeLong(parcel, 22, U);
        SafeParcelWriter.writeStringList(parcel, 23, V, false);
        SafeParcelWriter.writeString(parcel, 24, W, false);
        SafeParcelWriter.writeString(parcel, 25, X, false);
        SafeParcelWriter.writeString(parcel, 26, Y, false);
        SafeParcelWriter.writeString(parcel, 27, Z, false);
        SafeParcelWriter.writeBoolean(parcel, 28, a0);
        SafeParcelWriter.writeLong(parcel, 29, b0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
