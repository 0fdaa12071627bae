/*
 * Parcelable request that carries a string and a byte array, written as SafeParcel fields 1 to 3;
 * its CREATOR is zzba.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.selmeria.Preconditions2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "SendDataRequestCreator")
public final class zzaz extends AbstractSafeParcelable {
    /**
     * zzba is the Parcelable.Creator instance that rebuilds this type from a parcel.
     */
    public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
    @SafeParcelable.Field(id = 3)
    public final byte[] zzc;
    @SafeParcelable.VersionField(id = 1)
    public final int zza;
    @SafeParcelable.Field(id = 2)
    public final String zzb;

    @SafeParcelable.Constructor
    public zzaz(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) String text, @SafeParcelable.Param(id = 3) byte[] data) {
        // The stored version is always 1, whatever was read.
        zza = 1;
        this.zzb = Preconditions2.checkNotNull(text);
        // Both text and data go through Preconditions2.checkNotNull before being stored.
        this.zzc = Preconditions2.checkNotNull(data);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The version written is always 1, because the constructor ignores its version argument.
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.zzc, false);
        // finishObjectHeader records the object's size at start, which lets a reader find where
        // its fields end.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Constructor for the sending side that supplies version 1.
     */
    public zzaz(String text, byte[] data) {
        this(1, text, data);
    }
}
