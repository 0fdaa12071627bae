/*
 * Rebuilds TelemetryData from a parcel holding a header-bounded object with numbered fields.
 * createFromParcel reads fields until the end offset. Field 1 is an int, field 2 is a typed list
 * of MethodInvocation, and other fields are skipped, so extra fields do not break reading. A
 * missing field leaves 0 or null.
 */
package app.selmeria;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import parcel.ParcelReader;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        int idx = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1: idx = ParcelReader.readInt(parcel, header); break;
                case 2: list = ParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR); break;
                default: ParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Confirms the position lands exactly on the end offset computed from the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new TelemetryData(idx, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TelemetryData[size];
    }
}
