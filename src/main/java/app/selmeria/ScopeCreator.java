/*
 * Rebuilds a zax object from a field-tagged Parcel record that holds three ints and an array of
 * Scope objects. Each header's id picks the reader and unknown ids are skipped. The record
 * finishes with ensureAtEnd against its end offset.
 */
package app.selmeria;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zax;
import parcel.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Scope[] scopeArr = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i3 = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                i2 = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                i = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 4 is missing, the Scope array stays null.
                scopeArr = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Locals map to ids as i3 for 1, i2 for 2 and i for 3, so the arguments follow field
        // order.
        return new zax(i3, i2, i, scopeArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zax[i];
    }
}
