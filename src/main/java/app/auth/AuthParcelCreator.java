/*
 * Rebuilds a zzp from a Parcel with the same header loop: two strings and a boolean, read until
 * the end position from beginObjectHeader.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.internal.zzp;

import parcel.ParcelReader;

public final class AuthParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelReader.beginObjectHeader(parcel);
        // The local names are crossed, but the order still holds: field 1 lands in str2, the first
        // constructor argument, and field 2 lands in str, the second.
        String str = null;
        String str2 = null;
        boolean z = false;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    str2 = ParcelReader.readString(parcel, readHeader);
                    continue;
                case 2:
                    str = ParcelReader.readString(parcel, readHeader);
                    continue;
                case 3:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    continue;
                default:
                    // Ids other than 1 to 3 are skipped, so added fields do not break decoding.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        ParcelReader.finishObjectHeader(parcel, beginObjectHeader);
        return new zzp(str2, str, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzp[i];
    }
}
