/*
 * Rebuilds a SignInPassword from a Parcel by reading tagged fields up to the object's end
 * position. Fields 1 and 2 are read as strings, any other field id is skipped, and the end is
 * checked before the object is constructed.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;

import parcel.ParcelReader;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        // A field missing from the parcel stays null and is passed to the constructor as null.
        String str = null;
        String str2 = null;
        // Fields may come in any order; each header carries the id that picks the branch, and
        // skipField moves past unknown ids so later fields still line up.
        while (parcel.dataPosition() < end) {
            int nextHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(nextHeader);
            if (fieldId == 1) {
                str = ParcelReader.readString(parcel, nextHeader);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, nextHeader);
            } else {
                str2 = ParcelReader.readString(parcel, nextHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new SignInPassword(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed as SignInPassword[], so arrays made through this creator hold that
        // element type.
        return new SignInPassword[i];
    }
}
