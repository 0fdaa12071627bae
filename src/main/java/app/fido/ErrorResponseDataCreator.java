/*
 * Reads an ErrorResponseData from a parcel block of tagged fields. Field 2 supplies the int error
 * code and field 3 the message, and any other id goes to skipField. The block is closed before the
 * constructor is called.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;

import parcel.ParcelReader;

public final class ErrorResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        // These defaults go straight to the constructor when their fields are absent: code 0 and a
        // null message.
        int errorCode = 0;
        String errorMessage = null;
        // The loop runs only while the read position is before end. An empty block therefore skips
        // it entirely and yields the defaults.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 3: {
                    errorMessage = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    errorCode = ParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ErrorResponseData(errorCode, errorMessage);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ErrorResponseData[size];
    }
}
