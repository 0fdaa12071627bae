/*
 * Rebuilds a zzbd from a Parcel by reading field 1 as a typed list of PhoneMultiFactorInfo and
 * field 2 as a typed list of TotpMultiFactorInfo, skipping any other field id, then finishing the
 * header before constructing the result.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzbd;

import java.util.ArrayList;

public final class MultiFactorListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginHeader = ParcelReader.beginHeader(parcel);
        // A list stays null when its field is absent; list2 holds the phone entries and list the
        // TOTP entries, matching the zzbd argument order below.
        ArrayList list = null;
        ArrayList list2 = null;
        while (parcel.dataPosition() < beginHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    list2 = ParcelReader.createTypedList(parcel, readHeader, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 2:
                    list = ParcelReader.createTypedList(parcel, readHeader, TotpMultiFactorInfo.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, beginHeader);
        return new zzbd(list2, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbd[i];
    }
}
