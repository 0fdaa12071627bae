/*
 * Rebuilds a zzq from a SafeParcel-encoded Parcel. The object header gives the end position, then
 * each record's field id selects which local to overwrite, and finally all locals are passed
 * positionally to the zzq constructor. Fields absent from the parcel keep the defaults set before
 * the loop. For example, a parcel carrying only field 2 yields a zzq with that package name and
 * every other value at its default.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppMetadataCreator implements Parcelable.Creator {

    /**
     * Parcelable.Creator requires this method; Java fills the new zzq array with nulls.
     */
    @Override
    public final Object[] newArray(int length) { return new zzq[length]; }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header call returns the absolute position where this object's data ends, and the
        // loop reads records until dataPosition reaches it.
        int parcelEndPos = SafeParcelReader.validateObjectHeader(parcel);

        int versionCode             = 0;
        String packageName          = null;
        String gmpAppId             = null;
        String appInstanceId        = null;
        String appName              = null;
        long firstOpenTimestamp     = 0;
        long lastOpenTimestamp      = 0;
        String appVersion           = null;
        // This default and the one for isAnalyticsCollectionEnabled are true, so a parcel missing
        // field 9 or field 16 reads as enabled.
        boolean eventBundlesEnabled = true;
        boolean crashReportingEnabled = false;
        String firebaseInstanceId   = null;
        // This field defaults to Integer.MIN_VALUE widened to long, and that value is kept when
        // field 11 is absent.
        long timeSinceLastPayload   = -2147483648L;
        long timestampOrEnabledFlags   = 0;
        long secondaryTimestamp     = 0;
        boolean isAnalyticsCollectionEnabled  = true;
        boolean addonEnabled        = false;
        String manifestVersionName  = null;
        // This is a boxed Boolean, so an absent field 21 stays null, which is distinct from an
        // explicit false.
        Boolean unlimitedTrackingEnabled = null;
        long extendedTimestamp      = 0;
        ArrayList<String> recognizedEvents  = null;
        String controlKeys          = null;
        // alternateKey starts with this same string; fields 25 and 26 each replace only their own
        // local.
        String sgtmEnabledOrNot     = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        String alternateKey         = sgtmEnabledOrNot;
        String packageNameOverride  = null;
        boolean extraEnabled        = false;
        long sourceTimeStamp        = 0;

        // If a field id appears twice, the later record wins, because each case simply overwrites
        // its local.
        while (parcel.dataPosition() < parcelEndPos) {
            // The header packs the field id with the record size, and getFieldId extracts the id
            // used by the switch.
            int recordHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(recordHeader)) {
                case 2: packageName = SafeParcelReader.createString(parcel, recordHeader); break;
                case 3: gmpAppId    = SafeParcelReader.createString(parcel, recordHeader); break;
                case 4: appInstanceId  = SafeParcelReader.createString(parcel, recordHeader); break;
                case 5: appName = SafeParcelReader.createString(parcel, recordHeader); break;
                case 6: firstOpenTimestamp = SafeParcelReader.readLong(parcel, recordHeader); break;
                case 7: lastOpenTimestamp = SafeParcelReader.readLong(parcel, recordHeader); break;
                case 8: appVersion = SafeParcelReader.createString(parcel, recordHeader); break;
                case 9: eventBundlesEnabled = SafeParcelReader.readBoolean(parcel, recordHeader); break;
                case 10: crashReportingEnabled = SafeParcelReader.readBoolean(parcel, recordHeader); break;
                case 11: timeSinceLastPayload = SafeParcelReader.readLong(parcel, recordHeader); break;
                case 12: firebaseInstanceId = SafeParcelReader.createString(parcel, recordHeader); break;
                case 13: timestampOrEnabledFlags = SafeParcelReader.readLong(parcel, recordHeader); break;
                case 14: secondaryTimestamp = SafeParcelReader.readLong(parcel, recordHeader); break;
                case 15: versionCode = SafeParcelReader.readInt(parcel, recordHeader); break;
                case 16: isAnalyticsCollectionEnabled = SafeParcelReader.readBoolean(parcel, recordHeader); break;
                case 18: addonEnabled = SafeParcelReader.readBoolean(parcel, recordHeader); break;
                case 19: manifestVersionName = SafeParcelReader.createString(parcel, recordHeader); break;
                case 21: unlimitedTrackingEnabled = SafeParcelReader.readBooleanObject(parcel, recordHeader); break;
                case 22: extendedTimestamp = SafeParcelReader.readLong(parcel, recordHeader); break;
                case 23: recognizedEvents = SafeParcelReader.createStringList(parcel, recordHeader); break;
                case 24: controlKeys = SafeParcelReader.createString(parcel, recordHeader); break;
                case 25: sgtmEnabledOrNot = SafeParcelReader.createString(parcel, recordHeader); break;
                case 26: alternateKey = SafeParcelReader.createString(parcel, recordHeader); break;
                case 27: packageNameOverride = SafeParcelReader.createString(parcel, recordHeader); break;
                case 28: extraEnabled = SafeParcelReader.readBoolean(parcel, recordHeader); break;
                case 29: sourceTimeStamp = SafeParcelReader.readLong(parcel, recordHeader); break;
                // Records with ids not listed, such as 17 or 20, are consumed using their size
                // without changing any local.
                default: SafeParcelReader.skipUnknownField(parcel, recordHeader);
            }
        }
        // ensureAtEnd throws when the reads did not stop exactly at parcelEndPos, so a malformed
        // length surfaces here rather than later.
        SafeParcelReader.ensureAtEnd(parcel, parcelEndPos);
        // The argument order differs from the field-id order: versionCode (field 15) is
        // fourteenth, and timeSinceLastPayload (field 11) comes before firebaseInstanceId (field
        // 12). Keep this list in step with the zzq constructor.
        return new zzq(
                packageName,
                gmpAppId,
                appInstanceId,
                appName,
                firstOpenTimestamp,
                lastOpenTimestamp,
                appVersion,
                eventBundlesEnabled,
                crashReportingEnabled,
                timeSinceLastPayload,
                firebaseInstanceId,
                timestampOrEnabledFlags,
                secondaryTimestamp,
                versionCode,
                isAnalyticsCollectionEnabled,
                addonEnabled,
                manifestVersionName,
                unlimitedTrackingEnabled,
                extendedTimestamp,
                recognizedEvents,
                controlKeys,
                sgtmEnabledOrNot,
                alternateKey,
                packageNameOverride,
                extraEnabled,
                sourceTimeStamp
        );
    }
}
