/*
 * Parcelable.Creator that rebuilds a FacebookAuthCredential from safe-parcel data that holds a
 * single string at field id 1. Every other id is skipped by size, and the credential is built only
 * after the end position is confirmed.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.FacebookAuthCredential;

public final class FacebookAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 1 is absent, and null is then what the constructor receives.
        String value = null;

        while (parcel.dataPosition() < end) {

            final int header = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(header)) {

            case 1:
                value = SafeParcelReader.createString(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new FacebookAuthCredential(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FacebookAuthCredential[i];
    }
}
