/*
 * Rebuilds a TwitterAuthCredential from a parcel by reading fields 1 and 2 as strings until the
 * end position from validateObjectHeader.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.TwitterAuthCredential;

import parcel.ParcelReader;

public final class TwitterCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String fieldOne = null;
        String fieldTwo = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Skipping unknown ids lets parcels carry extra fields without breaking this
                    // read.
                    ParcelReader.skipField(parcel, header);
                } else {
                    fieldTwo = ParcelReader.readString(parcel, header);
                }
            } else {
                fieldOne = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Either string is null when its field is missing, and the constructor takes them in id
        // order.
        return new TwitterAuthCredential(fieldOne, fieldTwo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TwitterAuthCredential[size];
    }
}
