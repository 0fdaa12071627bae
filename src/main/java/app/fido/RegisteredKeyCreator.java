/*
 * Decodes a RegisteredKey from a parcel block of tagged fields. Id 2 holds a nested KeyHandle
 * rebuilt through KeyHandle.CREATOR, and ids 3 and 4 hold the challenge and app id strings. The
 * three values go to the constructor after finishHeader.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import parcel.ParcelReader;

public final class RegisteredKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        KeyHandle keyHandle = null;
        String challenge = null;
        String appId = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 4: {
                    appId = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    challenge = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    // A missing handle stays null. Here the challenge is a string, whereas
                    // RegisterRequest reads its challenge as a byte array.
                    keyHandle = ParcelReader.readParcelable(parcel, header, KeyHandle.CREATOR);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Any field not present arrives as null, and nothing checks for that here.
        return new RegisteredKey(keyHandle, challenge, appId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisteredKey[size];
    }
}
