/*
 * Reads a KeyHandle from a parcel block of tagged fields. Id 1 gives the version code, 2 the key
 * bytes, 3 the protocol version string and 4 a typed list of Transport values. They are passed to
 * the KeyHandle constructor in that same order once finishHeader closes the block.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class KeyHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        int versionCode = 0;
        byte[] keyBytes = null;
        String protocolVersion = null;
        // Stays null, not an empty list, when field 4 is absent. Each element of the list is
        // rebuilt through Transport.CREATOR.
        ArrayList<Transport> transports = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                // Ids with no case, such as any above 4, are handed to skipField instead of being
                // read.
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 4: {
                    transports = ParcelReader.readTypedList(parcel, header, Transport.CREATOR);
                    break;
                }
                case 3: {
                    protocolVersion = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    keyBytes = ParcelReader.readByteArray(parcel, header);
                    break;
                }
                case 1: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Missing fields reach the constructor as 0 or null; this creator does no validation of
        // its own.
        return new KeyHandle(versionCode, keyBytes, protocolVersion, transports);
    }

    @Override
    public final Object[] newArray(int size) {
        return new KeyHandle[size];
    }
}
