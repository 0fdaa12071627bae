/*
 * Rebuilds a zzc from a parcel written in the field-header format. Field 1 holds the name and
 * field 2 the info string; any other field is skipped, so unknown fields are tolerated.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc;

import parcel.ParcelReader;

public final class AppEventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String name = null;
        String info = null;

        // Reads fields up to the end offset from the header. A field that never appears leaves its
        // value null.
        while (parcel.dataPosition() < end) {
            int field = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(field)) {
                case 1:
                    name = ParcelReader.readString(parcel, field);
                    break;
                case 2:
                    info = ParcelReader.readString(parcel, field);
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }

        // ParcelReader checks here that reading ended at the end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzc(name, info);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
