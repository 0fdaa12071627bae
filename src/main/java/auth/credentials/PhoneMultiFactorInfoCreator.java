/*
 * Rebuilds a PhoneMultiFactorInfo from a parcel by reading numbered fields up to the end position
 * from validateObjectHeader. Ids 1, 2 and 4 are read as strings and id 3 as a long; other ids are
 * skipped.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneMultiFactorInfo;

import parcel.ParcelReader;

public final class PhoneMultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        String fieldOne = null;
        long fieldThree = 0;

        int end = ParcelReader.validateObjectHeader(parcel);
        String fieldTwo = null;
        String fieldFour = null;
        while (parcel.dataPosition() < end) {
            header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            fieldFour = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        fieldThree = ParcelReader.readLong(parcel, header);
                    }
                } else {
                    fieldTwo = ParcelReader.readString(parcel, header);
                }
            } else {
                fieldOne = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Absent fields keep their defaults, null for strings and 0 for the long, so a parcel
        // holding only field 1 gives an info with 0 in the third slot.
        return new PhoneMultiFactorInfo(fieldOne, fieldTwo, fieldThree, fieldFour);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneMultiFactorInfo[size];
    }
}
