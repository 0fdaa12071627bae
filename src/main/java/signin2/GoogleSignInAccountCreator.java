/*
 * Rebuilds a GoogleSignInAccount from a Parcel by walking its field headers. Each header's field
 * id selects which local variable receives the value, so fields may arrive in any order, and ids
 * the switch does not know are skipped. Fields absent from the parcel keep their initial null or
 * zero values, and the collected values go to the GoogleSignInAccount constructor once the object
 * end is reached.
 */
package signin2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

  public final Object createFromParcel(Parcel parcel) {
    String id = null;
    String idToken = null;
    String serverAuthCode = null;
    String email = null;
    Uri photoUri = null;
    String displayName = null;
    int versionCode = 0;
    long expirationTime = 0L;
    String obfuscatedId = null;
    ArrayList grantedScopes = null;
    String givenName = null;
    String familyName = null;

    // objectEnd marks where this object's data stops; the loop stops there, and the same value is
    // handed to finishObjectHeader afterwards.
    int objectEnd = ParcelReader.beginObjectHeader(parcel);

    while (parcel.dataPosition() < objectEnd) {
      int paramHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(paramHeader)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, paramHeader);
          break;
        case 2:
          id = ParcelReader.readString(parcel, paramHeader);
          break;
        case 3:
          idToken = ParcelReader.readString(parcel, paramHeader);
          break;
        case 4:
          email = ParcelReader.readString(parcel, paramHeader);
          break;
        case 5:
          displayName = ParcelReader.readString(parcel, paramHeader);
          break;
        case 6:
          photoUri = ParcelReader.readParcelable(parcel, paramHeader, Uri.CREATOR);
          break;
        case 7:
          serverAuthCode = ParcelReader.readString(parcel, paramHeader);
          break;
        case 8:
          expirationTime = ParcelReader.readLong(parcel, paramHeader);
          break;
        case 9:
          familyName = ParcelReader.readString(parcel, paramHeader);
          break;
        case 10:
          grantedScopes = ParcelReader.readTypedList(parcel, paramHeader, Scope.CREATOR);
          break;
        case 11:
          givenName = ParcelReader.readString(parcel, paramHeader);
          break;
        case 12:
          obfuscatedId = ParcelReader.readString(parcel, paramHeader);
          break;
        default:
          // Skipping rather than failing lets parcels carrying extra field ids still be read.
          ParcelReader.skipUnknownField(parcel, paramHeader);
      }
    }

    ParcelReader.finishObjectHeader(parcel, objectEnd);
    // Arguments follow field-id order 1 to 12, so a new field needs both a case above and a
    // matching constructor slot.
    return new GoogleSignInAccount(versionCode,
            id,
            idToken,
            email,
            displayName,
            photoUri,
            serverAuthCode,
            expirationTime,
            familyName,
            grantedScopes,
            givenName,
            obfuscatedId);
  }

  public final Object[] newArray(int size) {
    // Typed array so Parcel can fill it with GoogleSignInAccount elements.
    return new GoogleSignInAccount[size];
  }
}
