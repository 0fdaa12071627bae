package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Stand-in for Google's obfuscated measurement internal zzac, a conditional user property
// (no served version matches): called members only. Field order follows app.measurement.ConditionalUserPropertyCreator.
public final class zzac extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzac> CREATOR = new app.measurement.ConditionalUserPropertyCreator();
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

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, a, false);
        SafeParcelWriter.writeString(parcel, 3, b, false);
        SafeParcelWriter.writeParcelable(parcel, 4, c, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, F);
        SafeParcelWriter.writeBoolean(parcel, 6, G);
        SafeParcelWriter.writeString(parcel, 7, H, false);
        SafeParcelWriter.writeParcelable(parcel, 8, I, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, J);
        SafeParcelWriter.writeParcelable(parcel, 10, K, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, L);
        SafeParcelWriter.writeParcelable(parcel, 12, M, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
