/*
 * Rebuilds a PlayGamesAuthCredential from a parcel, taking field 1 as the server auth code and
 * skipping every other field up to the end position.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PlayGamesAuthCredential;

import parcel.ParcelReader;

public final class PlayGamesCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.validateObjectHeader(parcel);
        String serverAuthCode = null;
        while (parcel.dataPosition() < readHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldId(readFieldHeader) != 1) {
                ParcelReader.skipField(parcel, readFieldHeader);
            } else {
                serverAuthCode = ParcelReader.readString(parcel, readFieldHeader);
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // If field 1 never appears, the credential is built with a null server auth code.
        return new PlayGamesAuthCredential(serverAuthCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlayGamesAuthCredential[size];
    }
}
