package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.selmeria.t_2;

@SafeParcelable.Class(creator = "NotifyCompletionRequestCreator")
public final class zzav extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    @SafeParcelable.VersionField(id = 1)
    public final int zza;
    /**
     * Declared before zzb but written third. Parcel order follows the ids, not the order of
     * declaration.
     */
    @SafeParcelable.Field(id = 3)
    public final int zzc;
    @SafeParcelable.Field(id = 2)
    public final String zzb;

    @SafeParcelable.Constructor
    public zzav(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) String text, @SafeParcelable.Param(id = 3) int count) {
        // The stored version is always 1, whatever was read.
        zza = 1;
        // text goes through t_2.p. count is stored as given, with no range check.
        this.zzb = t_2.p(text);
        this.zzc = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = qb.b_2.a(parcel);
        // Ids must match zzaw: 1 version, 2 text, 3 count.
        qb.b_2.F(parcel, 1, this.zza);
        qb.b_2.Y(parcel, 2, this.zzb, false);
        qb.b_2.F(parcel, 3, this.zzc);
        qb.b_2.b(parcel, start);
    }

    public zzav(String text, int count) {
        this(1, text, count);
    }
}
