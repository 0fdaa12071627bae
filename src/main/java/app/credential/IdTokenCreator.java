/*
 * Rebuilds an IdToken from a Parcel: it reads the object header to find the end position, then
 * reads string fields 1 and 2 in whatever order they arrive and skips any other id. It confirms
 * the position ended exactly there and builds the token.
 */
package app.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;

import parcel.ParcelReader;

public final class IdTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String stringAt2 = null;
        String stringAt1 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // A repeated id simply overwrites the earlier value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    stringAt2 = ParcelReader.createString(parcel, header);
                }
            } else {
                stringAt1 = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Field 1 is the first constructor argument and field 2 the second; missing fields stay
        // null.
        return new IdToken(stringAt1, stringAt2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdToken[size];
    }
}
