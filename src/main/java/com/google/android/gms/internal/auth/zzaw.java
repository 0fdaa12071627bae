package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import qb.a_2;

public final class zzaw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        // Missing fields leave version 0, text null and count 0. zzav always replaces the version
        // with 1.
        int end = a_2.i0(parcel);
        int count = 0;
        int version = 0;
        // Each field is read by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = a_2.X(parcel);
            int fieldId = a_2.O(header);
            if (fieldId == 1) {
                version = a_2.Z(parcel, header);
            } else if (fieldId == 2) {
                text = a_2.G(parcel, header);
            } else if (fieldId != 3) {
                a_2.h0(parcel, header);
            } else {
                count = a_2.Z(parcel, header);
            }
        }
        a_2.N(parcel, end);
        return new zzav(version, text, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzav[size];
    }
}
