/*
 * Rebuilds a zze from a parcel written as tagged fields. The object header gives the end offset,
 * each field header selects one of five ids, and the collected values go to the zze constructor.
 * newArray creates typed zze arrays.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zze;
import parcel.ParcelReader;

public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop keeps reading
        // fields until the position reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        zze cause = null;
        IBinder iBinder = null;
        // Fields missing from the parcel keep these defaults: null for both strings, the cause and
        // the binder, and 0 for field 1.
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Field 4 is itself a zze, read through zze.CREATOR, so a cause can carry its
                    // own nested cause.
                    cause = (zze) ParcelReader.createParcelable(parcel, header, zze.CREATOR);
                    break;
                case 5:
                    iBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // After the loop, the final position is checked against end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zze(i2, str, str2, cause, iBinder);
    }

    @Override
    public final Object[] newArray(int i2) {
        return new zze[i2];
    }
}
