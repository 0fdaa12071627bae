/*
 * Rebuilds a zzz from a Parcel: it reads the header end, walks the fields up to that end storing
 * field 1 and field 2 as longs, skips any other field id, then finishes the header and passes both
 * longs to the zzz constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

import com.google.firebase.auth.internal.zzz;

public final class LongPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginHeader = ParcelReader.beginHeader(parcel);
        // Fields absent from the parcel leave these at 0.
        long j = 0;
        long j2 = 0;
        while (parcel.dataPosition() < beginHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    j = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 2:
                    j2 = ParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, beginHeader);
        return new zzz(j, j2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzz[i];
    }
}
