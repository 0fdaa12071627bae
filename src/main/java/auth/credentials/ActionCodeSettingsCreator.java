/*
 * Rebuilds an ActionCodeSettings from a safe-parcel encoded Parcel, acting as the
 * Parcelable.Creator for that type. createFromParcel reads the object header to learn where the
 * object ends. It then loops over tagged fields, storing each known id from 1 to 10 in a local and
 * skipping any other id. Finally it passes all ten values to the ActionCodeSettings constructor in
 * id order. newArray supplies typed arrays when a Parcel reads an array of these objects.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Reads the object header and returns the parcel position where this object's fields end;
        // the loop below stops there so that data following this object is not consumed.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        boolean firstFlag = false;
        String fifthString = null;
        boolean secondFlag = false;
        String sixthString = null;
        // These defaults stand when an id never appears in the parcel, so a missing field yields
        // null for a string, false for a flag and 0 for the int.
        int intValue = 0;
        String seventhString = null;

        while (parcel.dataPosition() < end) {

            final int header = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(header)) {

            case 1:
                firstString = SafeParcelReader.createString(parcel, header);
                break;
            case 2:
                secondString = SafeParcelReader.createString(parcel, header);
                break;
            case 3:
                thirdString = SafeParcelReader.createString(parcel, header);
                break;
            case 4:
                fourthString = SafeParcelReader.createString(parcel, header);
                break;
            case 5:
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
                break;
            case 6:
                fifthString = SafeParcelReader.createString(parcel, header);
                break;
            case 7:
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
                break;
            case 8:
                sixthString = SafeParcelReader.createString(parcel, header);
                break;
            case 9:
                intValue = SafeParcelReader.readInt(parcel, header);
                break;
            case 10:
                seventhString = SafeParcelReader.createString(parcel, header);
                break;
            default:
                // An unknown id is skipped by its encoded size, which keeps the position aligned
                // on the next field header.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at end, for example when a field's size disagreed
        // with the data that followed it.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Argument order follows field ids 1 through 10, so a new field needs both a case above
        // and the matching constructor position.
        return new ActionCodeSettings(firstString, secondString, thirdString, fourthString, firstFlag, fifthString,
            secondFlag, sixthString, intValue, seventhString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionCodeSettings[i];
    }
}
