/*
 * Decodes SignRequestParams from a parcel block of tagged fields using ids 2 to 8. The layout
 * matches the register variant, except that id 5 carries raw default challenge bytes instead of a
 * list of register requests. Nested values are rebuilt through their own CREATOR objects, and
 * everything is passed to the constructor once finishHeader closes the block.
 */
package app.fido;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class SignRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        // The boxed types let an absent request id or timeout reach the constructor as null
        // instead of 0.
        Integer requestId = null;
        Double timeout = null;
        Uri uri = null;
        byte[] defaultChallenge = null;
        ArrayList<RegisteredKey> registeredKeys = null;
        ChannelIdValue channelIdValue = null;
        String displayHint = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                default: {
                    // Id 1 and any id above 8 have no case and go to skipField.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 8: {
                    displayHint = ParcelReader.readString(parcel, header);
                    break;
                }
                case 7: {
                    channelIdValue = ParcelReader.readParcelable(parcel, header, ChannelIdValue.CREATOR);
                    break;
                }
                case 6: {
                    // Stays null, not an empty list, when field 6 is absent; each key is rebuilt
                    // through RegisteredKey.CREATOR.
                    registeredKeys = ParcelReader.readTypedList(parcel, header, RegisteredKey.CREATOR);
                    break;
                }
                case 5: {
                    // Read as a byte array, so a missing field 5 gives the constructor a null
                    // challenge.
                    defaultChallenge = ParcelReader.readByteArray(parcel, header);
                    break;
                }
                case 4: {
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case 3: {
                    timeout = ParcelReader.readDouble(parcel, header);
                    break;
                }
                case 2: {
                    requestId = ParcelReader.readInteger(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Arguments follow the constructor's order: request id, timeout, uri, default challenge,
        // registered keys, channel id value, display hint.
        return new SignRequestParams(requestId, timeout, uri, defaultChallenge, registeredKeys, channelIdValue, displayHint);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignRequestParams[size];
    }
}
