/*
 * Parcelable.Creator that rebuilds an EmailAuthCredential from safe-parcel data. It bounds the
 * read with the object header and fills four strings and one flag from field ids 1 to 5, skipping
 * any other id. It then checks the end position and constructs the credential with the values in
 * id order.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.EmailAuthCredential;

public final class EmailAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Fields are read only up to this end offset, so data belonging to whatever follows in the
        // parcel is left in place.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        // If an id never appears, its string stays null and the flag stays false.
        boolean flag = false;

        while (parcel.dataPosition() < end) {

            final int header = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(header)) {

            case 1:
                firstString = SafeParcelReader.createString(parcel, header);
                break;
            case 2:
                secondString = SafeParcelReader.createString(parcel, header);
                break;
            case 3:
                thirdString = SafeParcelReader.createString(parcel, header);
                break;
            case 4:
                fourthString = SafeParcelReader.createString(parcel, header);
                break;
            case 5:
                flag = SafeParcelReader.readBoolean(parcel, header);
                break;
            default:
                // Skipping by encoded size keeps the loop aligned for the next header.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Constructor arguments match field ids 1 to 5 in order.
        return new EmailAuthCredential(firstString, secondString, thirdString, fourthString, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmailAuthCredential[i];
    }
}
