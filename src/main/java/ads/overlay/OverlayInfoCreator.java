/*
 * Rebuilds a zzc overlay description from a Parcel written as a run of tagged fields.
 * createFromParcel first reads where the object ends, then loops: it reads each field header and
 * dispatches on its id. Ids 2 to 8 are strings, 9 is an Intent, 10 a binder and 11 a boolean.
 * Unknown ids are skipped, so a parcel carrying extra fields still reads. Fields missing from the
 * parcel keep null or false.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.zzc;

import parcel.ParcelReader;

public final class OverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end offset bounds the loop, so data belonging to whatever follows this object in the
        // parcel is never consumed.
        int end = ParcelReader.readObjectEnd(parcel);
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        String text7 = null;
        String text8 = null;
        Intent intent = null;
        IBinder binder = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    text2 = ParcelReader.readString(parcel, header);
                    continue;
                case 3:
                    text3 = ParcelReader.readString(parcel, header);
                    continue;
                case 4:
                    text4 = ParcelReader.readString(parcel, header);
                    continue;
                case 5:
                    text5 = ParcelReader.readString(parcel, header);
                    continue;
                case 6:
                    text6 = ParcelReader.readString(parcel, header);
                    continue;
                case 7:
                    text7 = ParcelReader.readString(parcel, header);
                    continue;
                case 8:
                    text8 = ParcelReader.readString(parcel, header);
                    continue;
                case 9:
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    continue;
                case 10:
                    binder = ParcelReader.readBinder(parcel, header);
                    continue;
                case 11:
                    flag = ParcelReader.readBoolean(parcel, header);
                    continue;
                // Skipping rather than failing means an unrecognised id costs only that field.
                default:
                    ParcelReader.skipField(parcel, header);
                    continue;
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        // Constructor arguments follow field id order, 2 through 11.
        return new zzc(text2, text3, text4, text5, text6, text7, text8, intent, binder, flag);
    }

    /**
     * Typed array that Parcelable.Creator requires for unparcelling arrays of this type.
     */
    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
