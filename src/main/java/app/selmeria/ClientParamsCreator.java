/*
 * Rebuilds a zzak from a parcel by walking field headers up to the object's end position. Field 1
 * supplies the version int, any other field is skipped, and a parcel without field 1 yields
 * version 0.
 */
package app.selmeria;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzak;
import parcel.ParcelReader;

/**
 * Reads a {@link zzak} from its single int parcel field.
 */
public final class ClientParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel data) {
        int size = ParcelReader.readObjectHeader(data);
        int clientParamsVersion = 0;
        while (data.dataPosition() < size) {
            int n2 = ParcelReader.readHeader(data);
            // Skipping unknown ids lets a parcel that carries extra fields still parse.
            if (ParcelReader.getFieldId(n2) != 1) {
                ParcelReader.skipField(data, n2);
                continue;
            }
            clientParamsVersion = ParcelReader.readInt(data, n2);
        }
        ParcelReader.finishHeader(data, size);
        return new zzak(clientParamsVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzak[size];
    }
}
