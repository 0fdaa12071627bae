/*
 * Decodes SignResponseData from a parcel block of tagged fields. Ids 2, 4 and 5 carry byte arrays
 * (key handle, signature data, application), and id 3 carries the client data string.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.SignResponseData;

import parcel.ParcelReader;

public final class SignResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        // Three of these locals share the byte[] type, so only the case-to-variable mapping keeps
        // key handle, signature and application apart. A mix-up would still compile.
        byte[] keyHandle = null;
        String clientData = null;
        byte[] signatureData = null;
        byte[] application = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 5: {
                    application = ParcelReader.readByteArray(parcel, header);
                    break;
                }
                case 4: {
                    signatureData = ParcelReader.readByteArray(parcel, header);
                    break;
                }
                case 3: {
                    clientData = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    keyHandle = ParcelReader.readByteArray(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // The constructor takes key handle, client data, signature data and application in that
        // order; any missing field is null.
        return new SignResponseData(keyHandle, clientData, signatureData, application);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignResponseData[size];
    }
}
