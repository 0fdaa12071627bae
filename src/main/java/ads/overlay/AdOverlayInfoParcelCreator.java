/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel written in a tagged-field layout. It reads an
 * object header that gives the end position, then loops over field headers, dispatching on each
 * field id to the matching ParcelReader call and keeping the value in a local. Fields may arrive
 * in any order. Absent ones keep their null, false or zero defaults, and unknown ids are skipped
 * rather than failing. After the loop, the end position goes to finishHeader and all the locals go
 * to the AdOverlayInfoParcel constructor in a fixed argument order.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzbzz;

import parcel.ParcelReader;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // beginObjectHeader returns the position where this object's data ends, and the loop below
        // stops once dataPosition reaches it. Any data after this object in the same parcel is
        // therefore left for the caller.
        int endPosition = ParcelReader.beginObjectHeader(parcel);
        zzc launcherInfo = null;
        zzbzz versionParcel = null;
        zzj optionsParcel = null;
        IBinder binderField3 = null;
        IBinder binderField4 = null;
        IBinder binderField5 = null;
        IBinder binderField6 = null;
        String stringField7 = null;
        String stringField9 = null;
        IBinder binderField10 = null;
        String stringField13 = null;
        String stringField16 = null;
        IBinder binderField18 = null;
        String stringField19 = null;
        IBinder binderField20 = null;
        IBinder binderField21 = null;
        IBinder binderField22 = null;
        IBinder binderField23 = null;
        String stringField24 = null;
        String stringField25 = null;
        IBinder binderField26 = null;
        IBinder binderField27 = null;
        // A parcel without field 8 yields false, and one without field 11 or 12 yields 0, since
        // primitives cannot stay null.
        boolean flagField8 = false;
        int intField11 = 0;
        int intField12 = 0;
        while (parcel.dataPosition() < endPosition) {
            // The whole header, not just its id, is passed to every read call below, so each
            // reader gets the header it needs for that field.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    // Nested objects are decoded through their own CREATOR, which reads from the
                    // same parcel position.
                    launcherInfo = ParcelReader.readParcelable(parcel, header, zzc.CREATOR);
                    break;
                case 3:
                    binderField3 = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    binderField4 = ParcelReader.readBinder(parcel, header);
                    break;
                case 5:
                    binderField5 = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    binderField6 = ParcelReader.readBinder(parcel, header);
                    break;
                case 7:
                    stringField7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    flagField8 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    binderField10 = ParcelReader.readBinder(parcel, header);
                    break;
                case 11:
                    intField11 = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    intField12 = ParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    stringField13 = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    versionParcel = ParcelReader.readParcelable(parcel, header, zzbzz.CREATOR);
                    break;
                case 16:
                    stringField16 = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    optionsParcel = ParcelReader.readParcelable(parcel, header, zzj.CREATOR);
                    break;
                case 18:
                    binderField18 = ParcelReader.readBinder(parcel, header);
                    break;
                case 19:
                    stringField19 = ParcelReader.readString(parcel, header);
                    break;
                case 20:
                    binderField20 = ParcelReader.readBinder(parcel, header);
                    break;
                case 21:
                    binderField21 = ParcelReader.readBinder(parcel, header);
                    break;
                case 22:
                    binderField22 = ParcelReader.readBinder(parcel, header);
                    break;
                case 23:
                    binderField23 = ParcelReader.readBinder(parcel, header);
                    break;
                case 24:
                    stringField24 = ParcelReader.readString(parcel, header);
                    break;
                case 25:
                    stringField25 = ParcelReader.readString(parcel, header);
                    break;
                case 26:
                    binderField26 = ParcelReader.readBinder(parcel, header);
                    break;
                case 27:
                    binderField27 = ParcelReader.readBinder(parcel, header);
                    break;
                // Ids 1 and 15 have no case, so they land here and are skipped just like any id
                // this reader does not know.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, endPosition);
        // The constructor takes values by position, not by field id, so this order must match its
        // parameter list. For example, flagField8 sits between stringField7 and stringField9, and
        // versionParcel follows stringField13. Swapping two arguments of the same type would
        // compile but fill the wrong fields.
        return new AdOverlayInfoParcel(launcherInfo, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, versionParcel, stringField16, optionsParcel, binderField18, stringField19, binderField20, binderField21, binderField22, binderField23, stringField24, stringField25, binderField26, binderField27);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates an array of nulls of the requested size, as Parcelable.Creator requires
        // for typed array reads.
        return new AdOverlayInfoParcel[size];
    }
}
