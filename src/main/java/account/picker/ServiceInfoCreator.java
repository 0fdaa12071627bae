/*
 * Rebuilds a zzs from a parcel. Fields are read until the object's end offset, ids 1 to 4 fill a
 * name, a binder and two flags, and any other id is skipped.
 */
package account.picker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzs;
import parcel.ParcelReader;

public final class ServiceInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean secondFlag = false;
        boolean firstFlag = false;
        IBinder binder = null;
        // The end offset bounds the loop. Absent fields keep their defaults: a null name, a null
        // binder and false flags.
        int end = ParcelReader.readObjectHeader(parcel);
        String name = null;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Here field ids follow constructor order: 1 is the name, 2 the binder, 3 the first
            // flag and 4 the second flag.
            switch(ParcelReader.getFieldId(header)) {
                case 1: {
                    name = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                }
                case 3: {
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    secondFlag = ParcelReader.readBoolean(parcel, header);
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
        return new zzs(name, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
