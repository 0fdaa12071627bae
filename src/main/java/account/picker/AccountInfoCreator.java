/*
 * Rebuilds a zzo from a parcel. It reads tagged fields until the object's end offset, maps each
 * known field id to one constructor argument, and skips ids it does not know.
 */
package account.picker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzo;
import parcel.ParcelReader;

public final class AccountInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset is where this object's data stops; each read in the loop moves
        // dataPosition toward it, so it bounds the loop.
        int end = ParcelReader.readObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults. An object with no fields gives a zzo
        // with a null name, a null binder and all four flags false.
        String name = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Ids 2, 3, 5 and 6 are booleans passed to the constructor in id order. Id 4, the
            // binder, goes between the second and third flag in the constructor call.
            switch(ParcelReader.getFieldId(header)) {
                case 1: {
                    name = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                }
                case 5: {
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    fourthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                // Unknown ids are skipped instead of failing the read, so a parcel that carries
                // extra fields still decodes.
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new zzo(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
