/*
 * Parcelable request that holds one string, written with SafeParcelWriter as field 1 (version) and
 * field 2 (string) and read back by the zzar creator.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.selmeria.Preconditions2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "DeviceMetaDataRequestCreator")
public final class zzaq extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    @SafeParcelable.VersionField(id = 1)
    public final int zza;
    @SafeParcelable.Field(id = 2)
    public final String zzb;

    @SafeParcelable.Constructor
    public zzaq(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) String text) {
        // The stored version is always 1, whatever was read.
        zza = 1;
        // text is passed through Preconditions2.checkNotNull; zzar passes null here when the
        // parcel has no field 2.
        zzb = Preconditions2.checkNotNull(text);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zza);
        SafeParcelWriter.writeString(parcel, 2, zzb, false);
        // finishObjectHeader fills in the object's size at start, and zzar's validateObjectHeader
        // uses that size to find where the fields end.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public zzaq(String text) {
        this(1, text);
    }
}
