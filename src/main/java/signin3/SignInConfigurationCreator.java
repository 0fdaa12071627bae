/*
 * Rebuilds a SignInConfiguration from a parcel in field-header form, reading field 2 as the
 * package name and field 5 as the GoogleSignInOptions.
 */
package signin3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import parcel.ParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateObjectHeader(parcel);
		GoogleSignInOptions options = null;
		String packageName = null;

		// Reads headers until the object's end offset. Unknown field ids are skipped, and a field
		// that never appears stays null in the result.
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
			case 2:
				packageName = ParcelReader.readString(parcel, header);
				break;
			case 5:
				options = ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
				break;
			default:
				ParcelReader.skipUnknownField(parcel, header);
			}
		}

		ParcelReader.finishObjectHeader(parcel, end);
		return new SignInConfiguration(packageName, options);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInConfiguration[size];
	}
}
