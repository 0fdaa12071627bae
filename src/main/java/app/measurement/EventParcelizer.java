/*
 * Turns a zzau event into safe-parcel bytes and rebuilds it. writeToParcel wraps the four fields
 * in one object header. createFromParcel walks the tagged fields until the header's end mark, so
 * it accepts the fields in any order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

/**
 * Writes a zzau event as field-tagged parcel data and reads it back: 2 name, 3 parameters,
 * 4 origin, 5 time.
 */
public final class EventParcelizer implements Parcelable.Creator<zzau> {

    public static void writeToParcel(zzau event, Parcel parcel, int flags) {
        // beginObjectHeader reserves a size slot that finishObjectHeader fills with the bytes
        // written since start, so both must enclose every field.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, event.a, false);
        SafeParcelWriter.writeParcelable(parcel, 3, event.b, flags, false);
        SafeParcelWriter.writeString(parcel, 4, event.c, false);
        SafeParcelWriter.writeLong(parcel, 5, event.F);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final zzau createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these values, so a parcel with no tag 5 yields time 0
        // and missing strings stay null.
        String name = null;
        zzas params = null;
        String origin = null;
        long time = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: params = SafeParcelReader.createParcelable(parcel, header, zzas.CREATOR); break;
                case 4: origin = SafeParcelReader.createString(parcel, header); break;
                case 5: time = SafeParcelReader.readLong(parcel, header); break;
                // Unknown tags are skipped by their stored length, so a parcel carrying extra
                // fields still parses.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Rejects the parcel when reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzau(name, params, origin, time);
    }

    @Override
    public final zzau[] newArray(int size) {
        return new zzau[size];
    }
}
