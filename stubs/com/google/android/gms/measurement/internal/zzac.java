package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

// Stand-in for Google's obfuscated measurement internal zzac, a conditional user property
// (no served version matches): called members only. Field order follows app.measurement.ConditionalUserPropertyCreator.
public final class zzac {
    public static final Parcelable.Creator CREATOR = new app.measurement.ConditionalUserPropertyCreator();
    public String a;
    public String b;
    public zzlk c;
    public long F;
    public boolean G;
    public String H;
    public zzau I;
    public long J;
    public zzau K;
    public long L;
    public zzau M;

    public zzac(String a, String b, zzlk c, long F, boolean G, String H, zzau I, long J, zzau K, long L, zzau M) {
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
    }

    public zzac(zzac other) {
        this(other.a, other.b, other.c, other.F, other.G, other.H, other.I, other.J, other.K, other.L, other.M);
    }
}
