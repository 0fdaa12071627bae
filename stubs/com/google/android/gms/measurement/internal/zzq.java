package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import java.util.List;

// Stand-in for Google's obfuscated measurement internal zzq, the app-info record handed with each
// event (no served version matches): called members only. Field order follows app.measurement.AppMetadataCreator.
public final class zzq {
    public static final Parcelable.Creator CREATOR = new app.measurement.AppMetadataCreator();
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
}
