/*
 * Rebuilds a zzfh from a field-tagged parcel object. It walks the field headers up to the end
 * position given by the object header, keeps field 15 as a string and skips every other field.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfh;
import parcel.ParcelReader;

public final class StringParcelCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        // If field 15 is absent, the zzfh is built with null.
        String v = null;
        // Bounding the loop by the object's end position means the reader never reads past this
        // object, even when it skips unknown fields.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 15:
                    // If field 15 appears more than once, the last value read wins.
                    v = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new zzfh(v);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfh[size];
    }
}
