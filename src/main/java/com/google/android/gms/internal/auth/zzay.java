/*
 * Creator for zzax: it reads version and text by field id up to the end given by the object
 * header, then passes them to zzax's constructor, which discards the version.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzay implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: version 0, which zzax ignores, and text null.
        int version = 0;
        // Each field is read by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                text = SafeParcelReader.createString(parcel, header);
            }
        }
        // ensureAtEnd confirms that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzax(version, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzax[size];
    }
}
