/*
 * Parcelable request that holds a non-null string and an int, written as SafeParcel fields 1 to 3
 * and rebuilt by zzaw.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.selmeria.Preconditions2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "NotifyCompletionRequestCreator")
public final class zzav extends AbstractSafeParcelable {
    /**
     * zzaw reads the fields back by id, so the order in which fields are declared here does not
     * need to match their ids.
     */
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    @SafeParcelable.VersionField(id = 1)
    public final int zza;
    @SafeParcelable.Field(id = 3)
    public final int zzc;
    @SafeParcelable.Field(id = 2)
    public final String zzb;

    @SafeParcelable.Constructor
    public zzav(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) String text, @SafeParcelable.Param(id = 3) int count) {
        // The stored version is always 1, whatever was read.
        zza = 1;
        // text goes through Preconditions2.checkNotNull. count is stored as given, with no range check.
        this.zzb = Preconditions2.checkNotNull(text);
        this.zzc = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // zza is always 1, so every parcel this class writes carries version 1.
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.writeInt(parcel, 3, this.zzc);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Convenience constructor that passes version 1, although the main constructor sets 1
     * regardless.
     */
    public zzav(String text, int count) {
        this(1, text, count);
    }
}
