/*
 * Rebuilds a GithubAuthCredential from a parcel. It reads field 1 as the token string and skips
 * every other field id.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.GithubAuthCredential;
import parcel.ParcelReader;

public final class GithubAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    // Stays null if field 1 never appears; the credential is still built with a null token.
    String token = null;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId != 1) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        token = ParcelReader.createString(parcel, header);
      }
    }
    // Called after the loop with the end offset that validateObjectHeader returned.
    ParcelReader.ensureAtEnd(parcel, end);
    return new GithubAuthCredential(token);
  }

  @Override
  public final Object[] newArray(int i) {
    // Array factory required by Parcelable.Creator; its elements start null.
    return new GithubAuthCredential[i];
  }
}
