/*
 * Rebuilds a zzen from a field-tagged parcel: it loops over tagged fields until the end position
 * returned by ParcelReader.beginObjectHeader, then closes the object with finishObjectHeader.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzen;

import parcel.ParcelReader;

public final class AdSizeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int beginObjectHeader = ParcelReader.beginObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults; a parcel carrying only field 2 with
        // value 50 yields zzen(0, 50, null).
        int width = 0;
        String adWidth = null;
        int height = 0;
        while (parcel.dataPosition() < beginObjectHeader) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    width = ParcelReader.readInt(parcel, header);
                    break;
                }

                case 2: {
                    height = ParcelReader.readInt(parcel, header);
                    break;
                }

                case 3: {
                    adWidth = ParcelReader.readString(parcel, header);
                    break;
                }

                // Unrecognised field ids are skipped, so parcels written with extra fields can
                // still be read.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, beginObjectHeader);
        // Arguments go in field-id order, field 1, field 2, field 3, whatever order the fields
        // appeared in the parcel.
        return new zzen(width, height, adWidth);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzen[size];
    }
}
