/*
 * Decodes RegisterResponseData from a parcel block of tagged fields. Id 2 gives the registration
 * bytes, id 3 the protocol version and id 4 the client data string. Other ids are skipped, and all
 * three locals start null, so absent fields reach the constructor as null.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;

import parcel.ParcelReader;

public final class RegisterResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        byte[] registerData = null;
        String protocolVersion = null;
        String clientData = null;
        // The loop is bounded by the end position returned by beginHeader. An empty block skips
        // the loop and yields three nulls.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 4: {
                    clientData = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    protocolVersion = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    registerData = ParcelReader.readByteArray(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new RegisterResponseData(registerData, protocolVersion, clientData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterResponseData[size];
    }
}
