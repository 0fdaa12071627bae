/*
 * Parcelable.Creator that rebuilds a zze from safe-parcel data. createFromParcel bounds the read
 * with the object header and collects six strings and one nested zzaes by field id, skipping any
 * unknown id. It checks that reading ended exactly at the bound, then constructs zze with the
 * values in id order 1 to 7. newArray returns a typed zze array.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaes;
import com.google.firebase.auth.zze;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // The end offset returned here bounds the loop, so nested or following data past it is not
        // read as this object's fields.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        // Remains null unless field 4 is present.
        zzaes nestedParcelable = null;
        String fourthString = null;
        String fifthString = null;
        String sixthString = null;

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
                // Field 4 is a nested object decoded in place by zzaes.CREATOR; the reader moves
                // past exactly its declared length, so the outer loop resumes at the next header.
                nestedParcelable = SafeParcelReader.createParcelable(parcel, header, zzaes.CREATOR);
                break;
            case 5:
                fourthString = SafeParcelReader.createString(parcel, header);
                break;
            case 6:
                fifthString = SafeParcelReader.createString(parcel, header);
                break;
            case 7:
                sixthString = SafeParcelReader.createString(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        // The nested value sits fourth in the argument list, matching its field id, with the
        // strings from ids 5 to 7 after it.
        return new zze(firstString, secondString, thirdString, nestedParcelable, fourthString, fifthString, sixthString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zze[i];
    }
}
