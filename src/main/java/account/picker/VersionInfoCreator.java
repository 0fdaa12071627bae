/*
 * Rebuilds a zzq from a parcel. It reads a flag, a string and two ints by field id until the
 * object's end offset, and skips unknown ids.
 */
package account.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzq;
import parcel.ParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String text = null;
        // Absent fields keep these defaults: false, null and zero.
        int firstValue = 0;
        int secondValue = 0;
        boolean flag = false;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Id 1 is the flag, 2 the text, and 3 and 4 the two ints; the constructor takes them
            // in that same order.
            switch(ParcelReader.getFieldId(header)) {
                case 1: {
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    text = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    firstValue = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    secondValue = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped, so extra fields do not stop the read.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }

        // After the loop, the final position is checked against end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzq(flag, text, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzq[size];
    }
}
