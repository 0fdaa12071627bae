package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import qb.a_2;

public final class zzar implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        // A missing version leaves 0 and a missing text leaves null. zzaq then stores version 1 in
        // every case.
        int end = a_2.i0(parcel);
        int version = 0;
        // Each field is read by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = a_2.X(parcel);
            int fieldId = a_2.O(header);
            if (fieldId == 1) {
                version = a_2.Z(parcel, header);
            } else if (fieldId != 2) {
                a_2.h0(parcel, header);
            } else {
                text = a_2.G(parcel, header);
            }
        }
        a_2.N(parcel, end);
        return new zzaq(version, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaq[size];
    }
}
