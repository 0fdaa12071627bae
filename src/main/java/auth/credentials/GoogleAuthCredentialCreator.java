/*
 * Rebuilds a GoogleAuthCredential from a parcel. Field 1 is read as the id token, field 2 as the
 * access token, and any other field is skipped.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.GoogleAuthCredential;
import parcel.ParcelReader;

public final class GoogleAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    // Either token stays null when its field is missing. If a field id repeats, the last value
    // read wins.
    String accessToken = null;
    String idToken = null;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          idToken = ParcelReader.createString(parcel, header);
          break;
        case 2:
          accessToken = ParcelReader.createString(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // The constructor takes the id token first, which is the reverse of the order the locals are
    // declared in.
    return new GoogleAuthCredential(idToken, accessToken);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GoogleAuthCredential[i];
  } 
}
