/*
 * Rebuilds a zzas from a Parcel in the SafeParcelable layout. It reads field headers until the end
 * position given by the object header, keeps the Bundle from field 2, skips every other field, and
 * then checks that reading stopped exactly at that end.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzas[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // If field 2 is absent the result wraps a null bundle; if it appears twice, the later
        // value wins.
        while (parcel.dataPosition() < i) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readFieldHeader);
            if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readFieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new zzas(bundle);
    }
}
