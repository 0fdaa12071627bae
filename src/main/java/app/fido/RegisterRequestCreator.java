/*
 * Decodes a RegisterRequest from a parcel block of tagged fields. Ids 1 to 4 hold the version
 * code, protocol version, challenge bytes and app id. The loop fills locals in whatever order the
 * fields appear, and the constructor receives them after finishHeader.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.RegisterRequest;

import parcel.ParcelReader;

public final class RegisterRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        int versionCode = 0;
        String protocolVersion = null;
        byte[] challenge = null;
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
                    challenge = ParcelReader.readByteArray(parcel, header);
                    break;
                }
                case 2: {
                    protocolVersion = ParcelReader.readString(parcel, header);
                    break;
                }
                case 1: {
                    // Each case overwrites its local, so only the last occurrence of a repeated id
                    // survives.
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Absent fields arrive as 0 or null, and no checks are made here.
        return new RegisterRequest(versionCode, protocolVersion, challenge, appId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterRequest[size];
    }
}
