/*
 * Rebuilds a ChannelIdValue from a parcel that holds a block of tagged fields. beginHeader returns
 * the position where the block ends, and each field read inside the loop is dispatched by its id.
 * finishHeader then closes the block before the three collected values go to the constructor.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

import parcel.ParcelReader;

public final class ChannelIdValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        String altValue = null;
        String value = null;
        int type = 0;
        // Fields may arrive in any order. If an id appears twice, the later value overwrites the
        // earlier one. A field that never appears stays null or 0 when it reaches the constructor.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 4: {
                    altValue = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    value = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    type = ParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ChannelIdValue(type, value, altValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChannelIdValue[size];
    }
}
