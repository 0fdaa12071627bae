/*
 * Moves zzlk user attributes through a Parcel with SafeParcel: the writer emits each present field
 * under its id, and the reader walks the tagged fields up to the header's end and rebuilds the
 * attribute from them.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.zzlk;

/**
 * Writes a zzlk user attribute as field-tagged parcel data and reads it back: 2 name, 3 time,
 * 4 long value, 6 string value, 7 origin, 8 double value.
 */
public final class UserAttributeParcelizer implements Parcelable.Creator<zzlk> {

    public static void writeToParcel(zzlk attribute, Parcel parcel, int flags) {
        // The start is kept so finishObjectHeader can fill in the object's length, which the
        // reader uses as its end.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, attribute.b, false);
        SafeParcelWriter.writeLong(parcel, 3, attribute.c);
        // With false, a null value writes no field at all, so an absent value leaves no tag.
        SafeParcelWriter.writeLongObject(parcel, 4, attribute.F, false);
        SafeParcelWriter.writeString(parcel, 6, attribute.G, false);
        SafeParcelWriter.writeString(parcel, 7, attribute.H, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, attribute.I, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final zzlk createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        long time = 0;
        // One Object takes whichever of fields 4, 6 or 8 appears; if several are present, the last
        // one read wins.
        Object value = null;
        String origin = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: time = SafeParcelReader.readLong(parcel, header); break;
                case 4: value = SafeParcelReader.readLongObject(parcel, header); break;
                case 6: value = SafeParcelReader.createString(parcel, header); break;
                case 7: origin = SafeParcelReader.createString(parcel, header); break;
                case 8: value = SafeParcelReader.readDoubleObject(parcel, header); break;
                // Unknown ids are skipped by their length, so data with extra fields still parses.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse exception unless reading stopped exactly at the header's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzlk(name, time, value, origin);
    }

    @Override
    public final zzlk[] newArray(int size) {
        return new zzlk[size];
    }
}
