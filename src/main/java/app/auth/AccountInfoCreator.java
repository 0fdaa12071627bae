/*
 * Rebuilds a zzt object from a Parcel. ParcelReader.beginObjectHeader gives an end position, and
 * fields are read one header at a time until dataPosition reaches it. Each header's field id picks
 * the local that receives the value. The eight collected values are then passed to the zzt
 * constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.internal.zzt;

import parcel.ParcelReader;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelReader.beginObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for each string and false for
        // the boolean.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        boolean z = false;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = ParcelReader.readString(parcel, readHeader);
                    continue;
                case 2:
                    str2 = ParcelReader.readString(parcel, readHeader);
                    continue;
                case 3:
                    // Field ids do not follow constructor order. Field 3 fills str5, the fifth
                    // argument, and field 5 fills str3, the third. Field 4 stays the fourth
                    // argument. Keep this mapping when changing either side.
                    str5 = ParcelReader.readString(parcel, readHeader);
                    continue;
                case 4:
                    str4 = ParcelReader.readString(parcel, readHeader);
                    continue;
                case 5:
                    str3 = ParcelReader.readString(parcel, readHeader);
                    continue;
                case 6:
                    str6 = ParcelReader.readString(parcel, readHeader);
                    continue;
                case 7:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 8:
                    str7 = ParcelReader.readString(parcel, readHeader);
                    continue;
                default:
                    // Unknown field ids are skipped rather than rejected, so a parcel with extra
                    // fields still decodes.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        ParcelReader.finishObjectHeader(parcel, beginObjectHeader);
        return new zzt(str, str2, str3, str4, str5, str6, z, str7);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives Parcelable array reads a correctly typed zzt array of the requested length.
        return new zzt[i];
    }
}
