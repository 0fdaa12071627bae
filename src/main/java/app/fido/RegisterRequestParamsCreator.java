/*
 * Decodes RegisterRequestParams from a parcel block of tagged fields with ids 2 to 8. Nested
 * values (a ChannelIdValue, a Uri, and lists of RegisterRequest and RegisteredKey) are rebuilt
 * through their own CREATOR objects, so decoding this record also runs those readers. The
 * collected locals go to the constructor after finishHeader.
 */
package app.fido;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class RegisterRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        // The boxed Integer and Double let an absent request id or timeout reach the constructor
        // as null rather than 0.
        Integer requestId = null;
        Double timeout = null;
        Uri uri = null;
        ArrayList<RegisterRequest> registerRequests = null;
        ArrayList<RegisteredKey> registeredKeys = null;
        ChannelIdValue channelIdValue = null;
        String displayHint = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                // Id 1 has no case here, so it falls to skipField like any unknown id.
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 8: {
                    displayHint = ParcelReader.readString(parcel, header);
                    break;
                }
                case 7: {
                    // Field 7 is a single nested parcelable, while fields 5 and 6 are typed lists.
                    // Missing lists stay null, not empty.
                    channelIdValue = ParcelReader.readParcelable(parcel, header, ChannelIdValue.CREATOR);
                    break;
                }
                case 6: {
                    registeredKeys = ParcelReader.readTypedList(parcel, header, RegisteredKey.CREATOR);
                    break;
                }
                case 5: {
                    registerRequests = ParcelReader.readTypedList(parcel, header, RegisterRequest.CREATOR);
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
        // Arguments follow the constructor's parameter order: request id, timeout, uri, register
        // requests, registered keys, channel id value, display hint.
        return new RegisterRequestParams(requestId, timeout, uri, registerRequests, registeredKeys, channelIdValue, displayHint);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterRequestParams[size];
    }
}
