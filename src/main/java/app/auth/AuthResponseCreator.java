/*
 * Rebuilds a zzr from up to three nested Parcelables read in the same header loop. Each one is
 * decoded by its own type's CREATOR, and any that is absent stays null in the constructor call.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.internal.zzp;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zze;

import parcel.ParcelReader;

public final class AuthResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelReader.beginObjectHeader(parcel);
        zzx first = null;
        zzp second = null;
        zze third = null;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                // Decoding is handed to the nested type's CREATOR, which reads that object's own
                // field layout inside this one.
                first = ParcelReader.createParcelable(parcel, readHeader, zzx.CREATOR);
            } else if (fieldId == 2) {
                second = ParcelReader.createParcelable(parcel, readHeader, zzp.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                third = ParcelReader.createParcelable(parcel, readHeader, zze.CREATOR);
            }
        }
        ParcelReader.finishObjectHeader(parcel, beginObjectHeader);
        return new zzr(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzr[i];
    }
}
