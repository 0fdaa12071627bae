/*
 * Rebuilds a TotpMultiFactorInfo from a parcel, reading numbered fields until the end position
 * that validateObjectHeader returns. Ids 1 and 2 are read as strings and id 3 as a long. Id 4 is a
 * nested parcelable built with zzaeq.CREATOR, and other ids are skipped.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaeq;
import com.google.firebase.auth.TotpMultiFactorInfo;

import parcel.ParcelReader;

public final class TotpMultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        zzaeq fieldFour;
        int readHeader = ParcelReader.validateObjectHeader(parcel);
        String fieldOne = null;
        long fieldThree =  0;
        String fieldTwo = null;
        fieldFour = null;
        while (parcel.dataPosition() < readHeader) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            // The nested object is read through its own creator, so its parcel
                            // layout is handled there.
                            fieldFour = ParcelReader.readParcelable(parcel, header, zzaeq.CREATOR);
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
        ParcelReader.finishHeader(parcel, readHeader);
        // Absent fields stay null or 0; for example, a parcel without field 4 gives a null fourth
        // argument.
        return new TotpMultiFactorInfo(fieldOne, fieldTwo, fieldThree, fieldFour);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TotpMultiFactorInfo[size];
    }
}
