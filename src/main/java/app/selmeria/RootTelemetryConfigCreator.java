/*
 * Rebuilds a RootTelemetryConfiguration from a parcel by reading field headers until the object's
 * end position. Fields 1, 4 and 5 are ints, and fields 2 and 3 are booleans; unknown ids are
 * skipped, and absent fields keep 0 or false. The constructor takes the values in field order, 1
 * through 5.
 */
package app.selmeria;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import parcel.ParcelReader;

/**
 * Reads a {@link RootTelemetryConfiguration} from its parcel fields 1 to 5.
 */
public final class RootTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel objParcel) {
        int size = ParcelReader.readObjectHeader(objParcel);
        boolean disableCompressedTrafficStats = false;
        boolean lightweightTrafficStats = false;
        int moduleId = 0;
        int level = 0;
        int sampling = 0;
        while (objParcel.dataPosition() < size) {
            int n = ParcelReader.readHeader(objParcel);
            int fieldId = ParcelReader.getFieldId(n);
            if (fieldId == 1) {
                moduleId = ParcelReader.readInt(objParcel, n);
                continue;
            }
            // The nested tests amount to a switch on ids 2 to 5: each branch after id 2 ends in
            // continue, so only id 2 falls through to the assignment after the block. For example,
            // id 4 fails the tests for 2 and 3, passes the test for 4, reads level and continues.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            ParcelReader.skipField(objParcel, n);
                            continue;
                        }
                        sampling = ParcelReader.readInt(objParcel, n);
                        continue;
                    }
                    level = ParcelReader.readInt(objParcel, n);
                    continue;
                }
                lightweightTrafficStats = ParcelReader.readBoolean(objParcel, n);
                continue;
            }
            disableCompressedTrafficStats = ParcelReader.readBoolean(objParcel, n);
        }
        ParcelReader.finishHeader(objParcel, size);
        return new RootTelemetryConfiguration(moduleId, disableCompressedTrafficStats, lightweightTrafficStats, level, sampling);
    }

    @Override
    public final Object[] newArray(int length) {
        return new RootTelemetryConfiguration[length];
    }
}
