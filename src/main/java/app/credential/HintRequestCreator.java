/*
 * Rebuilds a HintRequest from a Parcel in the tagged-field layout that ParcelReader reads.
 * createFromParcel takes the object's end position from its header, then loops over field headers,
 * routing each field id into a typed local. It then checks that reading stopped exactly at that
 * end and passes every local to the HintRequest constructor. newArray supplies the typed array
 * that Parcelable needs.
 */
package app.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import parcel.ParcelReader;

public final class HintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Each local keeps this default when its field is missing, so an empty object yields a
        // null config, null strings, false flags and version code 0.
        String[] stringsAt4 = null;
        CredentialPickerConfig pickerConfig = null;
        String stringAt6 = null;
        String stringAt7 = null;
        boolean flagAt2 = false;
        int versionCode = 0;
        boolean flagAt3 = false;
        boolean flagAt5 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    pickerConfig = ParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    flagAt2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flagAt3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    stringsAt4 = ParcelReader.createStringArray(parcel, header);
                    break;
                case 5:
                    flagAt5 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    stringAt6 = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    stringAt7 = ParcelReader.createString(parcel, header);
                    break;
                // Field 1000 holds the version code, apart from the payload fields 1 to 7.
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields from a writer
                    // do not stop parsing.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order is version code first, then fields 1 through 7 in id order.
        return new HintRequest(versionCode, pickerConfig, flagAt2, flagAt3, stringsAt4, flagAt5, stringAt6, stringAt7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new HintRequest[size];
    }
}
