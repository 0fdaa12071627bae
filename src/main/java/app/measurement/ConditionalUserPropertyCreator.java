package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;

import parcel.ParcelReader;

/**
 * Rebuilds a zzac from a field-tagged parcel. The field ids here must match the numbering the
 * writer used.
 */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int length) { return new zzac[length]; }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop below, so bytes after this object are left for
        // the caller.
        int endPos = ParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default here: zero, false or null.
        long creationTimestamp     = 0;
        String appId               = null;
        String origin              = null;
        zzlk userProperty          = null;
        boolean active             = false;
        String triggerEventName    = null;
        zzau triggerEvent          = null;
        long triggerTimeout        = 0;
        zzau timedOutEvent         = null;
        long timeToLive            = 0;
        zzau expiredEvent          = null;
        while (parcel.dataPosition() < endPos) {
            int recordHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(recordHeader)) {
                case 2:  appId = ParcelReader.createString(parcel, recordHeader); break;
                case 3:  origin = ParcelReader.createString(parcel, recordHeader); break;
                case 4:  userProperty = ParcelReader.createParcelable(parcel, recordHeader, zzlk.CREATOR); break;
                case 5:  creationTimestamp = ParcelReader.readLong(parcel, recordHeader); break;
                case 6:  active = ParcelReader.readBoolean(parcel, recordHeader); break;
                case 7:  triggerEventName = ParcelReader.createString(parcel, recordHeader); break;
                case 8:  triggerEvent = ParcelReader.createParcelable(parcel, recordHeader, zzau.CREATOR); break;
                case 9:  triggerTimeout = ParcelReader.readLong(parcel, recordHeader); break;
                case 10: timedOutEvent = ParcelReader.createParcelable(parcel, recordHeader, zzau.CREATOR); break;
                case 11: timeToLive = ParcelReader.readLong(parcel, recordHeader); break;
                case 12: expiredEvent = ParcelReader.createParcelable(parcel, recordHeader, zzau.CREATOR); break;
                // An unknown id is skipped rather than rejected, so the remaining fields still
                // parse.
                default: ParcelReader.skipUnknownField(parcel, recordHeader);
            }
        }
        // Confirms that reading finished at the object's end offset.
        ParcelReader.ensureAtEnd(parcel, endPos);
        // Arguments run in field-id order, 2 through 12. Keep the two in step when adding a field.
        return new zzac(
                appId,
                origin,
                userProperty,
                creationTimestamp,
                active,
                triggerEventName,
                triggerEvent,
                triggerTimeout,
                timedOutEvent,
                timeToLive,
                expiredEvent
        );
    }
}
