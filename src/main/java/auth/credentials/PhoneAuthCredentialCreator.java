/*
 * Rebuilds a PhoneAuthCredential from a parcel made of a header followed by numbered fields.
 * validateObjectHeader gives the end position, and the loop reads fields until that point. It
 * takes ids 1, 2, 4 and 6 as strings and id 5 as a boolean. Any other id, 3 included, is skipped,
 * so unknown fields do not break reading.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

import parcel.ParcelReader;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String fieldOne = null;
        String fieldTwo = null;
        String fieldFour = null;
        String fieldSix = null;
        boolean fieldFive = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                fieldSix = ParcelReader.readString(parcel, header);
                            }
                        } else {
                            fieldFive = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        fieldFour = ParcelReader.readString(parcel, header);
                    }
                } else {
                    fieldTwo = ParcelReader.readString(parcel, header);
                }
            } else {
                fieldOne = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Fields missing from the parcel stay null, or false for id 5; the constructor takes them
        // in id order 1, 2, 4, 5, 6.
        return new PhoneAuthCredential(fieldOne, fieldTwo, fieldFour, fieldFive, fieldSix);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneAuthCredential[size];
    }
}
