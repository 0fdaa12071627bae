/*
 * Rebuilds a ConnectionTelemetryConfiguration from a field-tagged Parcel record. Field 1 is a
 * nested RootTelemetryConfiguration read through its CREATOR. Fields 2 and 3 are booleans, fields
 * 4 and 6 are int arrays, field 5 is an int, and other ids are skipped. After the loop,
 * ensureAtEnd is called with the record's end offset.
 */
package app.selmeria;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import parcel.ParcelReader;

public final class TelemetryConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Both int arrays stay null when their fields are absent, while the int and the booleans
        // default to 0 and false.
        int[] iArr = null;
        int[] iArr2 = null;
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    rootTelemetryConfiguration = ParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    iArr = ParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    iArr2 = ParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field order 1 to 6: z and z2 are fields 2 and 3, then iArr, i and
        // iArr2 are fields 4, 5 and 6.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, z2, iArr, i, iArr2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
