/*
 * Rebuilds a SignInAccount from a Parcel, reading only field ids 4, 7 and 8 and skipping all
 * others. Both strings start from the same default string, so a parcel lacking either field falls
 * back to that default, while the nested account stays null unless field 7 is present.
 */
package signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import parcel.ParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {

  public final Object createFromParcel(Parcel parcel) {
    GoogleSignInAccount signInAccount = null;
    String deviceId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    String extraInfo = deviceId;

    int objectEnd = ParcelReader.beginObjectHeader(parcel);

    while (parcel.dataPosition() < objectEnd) {
      int paramHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(paramHeader)) {
        case 4:
          deviceId = ParcelReader.readString(parcel, paramHeader);
          break;
        case 7:
          // The nested account is decoded with GoogleSignInAccount's own CREATOR, so its fields
          // are read in full before the outer loop continues.
          signInAccount = ParcelReader.readParcelable(parcel, paramHeader, GoogleSignInAccount.CREATOR);
          break;
        case 8:
          extraInfo = ParcelReader.readString(parcel, paramHeader);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, paramHeader);
      }
    }

    ParcelReader.finishObjectHeader(parcel, objectEnd);
    return new SignInAccount(deviceId, signInAccount, extraInfo);
  }

  public final Object[] newArray(int size) {
    return new SignInAccount[size];
  }
}
