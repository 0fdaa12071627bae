/*
 * Parcelable.Creator that rebuilds a UserProfileChangeRequest from safe-parcel data. It reads a
 * display name, a photo URI string and two flags from field ids 2 to 5. Any other id, including 1,
 * which has no case here, is skipped by size.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.UserProfileChangeRequest;

public final class UserProfileChangeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.validateObjectHeader(parcel);
        String displayName = null;
        String photoUri = null;

        // Both flags default to false, so a parcel without ids 4 and 5 passes false for each to
        // the constructor.
        boolean shouldDeleteDisplayName = false;
        boolean shouldDeletePhotoUri = false;

        while (parcel.dataPosition() < end) {

            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {

            case 2:
                displayName = SafeParcelReader.createString(parcel, header);
                break;
            case 3:
                photoUri = SafeParcelReader.createString(parcel, header);
                break;
            case 4:
                shouldDeleteDisplayName = SafeParcelReader.readBoolean(parcel, header);
                break;
            case 5:
                shouldDeletePhotoUri = SafeParcelReader.readBoolean(parcel, header);
                break;
            default:
                // Unknown ids are skipped by their size, keeping the loop aligned for the next
                // header.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        // photoUri is passed on as the raw string read from field 3.
        return new UserProfileChangeRequest(displayName, photoUri, shouldDeleteDisplayName, shouldDeletePhotoUri);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserProfileChangeRequest[i];
    }
}
