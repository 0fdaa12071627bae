/*
 * Rebuilds a zzac from a SafeParcel-encoded Parcel, using the same header, record loop and
 * ensureAtEnd sequence as AppMetadataCreator. Nested zzlk and zzau values are read through their
 * own CREATOR objects, so their layouts are handled there. Fields absent from the parcel keep
 * their defaults: null for objects, 0 for longs and false for active.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {

    /**
     * Parcelable.Creator requires this method; the returned zzac array holds nulls.
     */
    @Override
    public final Object[] newArray(int length) { return new zzac[length]; }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        // endPos is the absolute position where this object's data ends, taken from its header.
        int endPos = SafeParcelReader.validateObjectHeader(parcel);
        long creationTimestamp     = 0;
        String appId               = null;
        String origin              = null;
        // userProperty stays null unless a field 4 record is present.
        zzlk userProperty          = null;
        boolean active             = false;
        String triggerEventName    = null;
        zzau triggerEvent          = null;
        long triggerTimeout        = 0;
        zzau timedOutEvent         = null;
        long timeToLive            = 0;
        zzau expiredEvent          = null;
        // A repeated field id is read again, and the later record overwrites the earlier one.
        while (parcel.dataPosition() < endPos) {
            int recordHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(recordHeader)) {
                case 2:  appId = SafeParcelReader.createString(parcel, recordHeader); break;
                case 3:  origin = SafeParcelReader.createString(parcel, recordHeader); break;
                // createParcelable reads a size-prefixed nested object with the given creator and
                // advances past it.
                case 4:  userProperty = SafeParcelReader.createParcelable(parcel, recordHeader, zzlk.CREATOR); break;
                case 5:  creationTimestamp = SafeParcelReader.readLong(parcel, recordHeader); break;
                case 6:  active = SafeParcelReader.readBoolean(parcel, recordHeader); break;
                case 7:  triggerEventName = SafeParcelReader.createString(parcel, recordHeader); break;
                case 8:  triggerEvent = SafeParcelReader.createParcelable(parcel, recordHeader, zzau.CREATOR); break;
                case 9:  triggerTimeout = SafeParcelReader.readLong(parcel, recordHeader); break;
                case 10: timedOutEvent = SafeParcelReader.createParcelable(parcel, recordHeader, zzau.CREATOR); break;
                case 11: timeToLive = SafeParcelReader.readLong(parcel, recordHeader); break;
                case 12: expiredEvent = SafeParcelReader.createParcelable(parcel, recordHeader, zzau.CREATOR); break;
                // Unknown ids are skipped using their recorded size, so they leave every local
                // unchanged.
                default: SafeParcelReader.skipUnknownField(parcel, recordHeader);
            }
        }
        // ensureAtEnd throws if the reads overshot or stopped short of endPos.
        SafeParcelReader.ensureAtEnd(parcel, endPos);
        // The constructor takes userProperty (field 4) third and creationTimestamp (field 5)
        // fourth; keep this order matched to the zzac constructor.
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
