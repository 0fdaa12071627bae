package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzas;
import parcel.ParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzas[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // i is the object's end position in the parcel, and reading stops there.
        int i = ParcelReader.beginObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < i) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readFieldHeader);
            // Only field 2 is read, and other fields are skipped. If field 2 is missing, zzas gets
            // a null bundle; if it repeats, the last value wins.
            if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                bundle = ParcelReader.readBundle(parcel, readFieldHeader);
            }
        }
        ParcelReader.finishObjectHeader(parcel, i);
        return new zzas(bundle);
    }
}
