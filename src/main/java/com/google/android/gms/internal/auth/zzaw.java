/*
 * Creator for zzav: it walks the parcel's fields up to the end taken from the object header, then
 * passes version, text and count to zzav's constructor.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzaw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without field 3 gives count 0, and one without field 2 leaves text null for
        // zzav's check.
        int count = 0;
        int version = 0;
        // Each field is read by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                count = SafeParcelReader.readInt(parcel, header);
            }
        }
        // ensureAtEnd confirms that the loop stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzav(version, text, count);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new zzav[size];
    }
}
