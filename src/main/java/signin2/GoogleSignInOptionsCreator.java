/*
 * Rebuilds GoogleSignInOptions from a Parcel with the same header-driven loop: each field id
 * routes its value into one local, order in the parcel does not matter, and unknown ids are
 * skipped. Missing booleans stay false, the int stays 0 and the rest stay null before everything
 * is handed to the GoogleSignInOptions constructor.
 */
package signin2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {

  public final Object createFromParcel(Parcel parcel) {
    String serverClientId = null;
    ArrayList extensions = null;
    ArrayList scopes = null;
    Account account = null;
    String sessionId = null;
    String hostedDomain = null;
    boolean requestIdToken = false;
    boolean requestEmail = false;
    boolean forceRefresh = false;
    int versionCode = 0;

    // Everything up to objectEnd belongs to this object; reading stops there and
    // finishObjectHeader receives the same bound.
    int objectEnd = ParcelReader.beginObjectHeader(parcel);

    while (parcel.dataPosition() < objectEnd) {
      int paramHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(paramHeader)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, paramHeader);
          break;
        case 2:
          // Scopes and extensions are typed lists decoded element by element with their own
          // CREATOR, so each element type must match what the writer stored.
          scopes = ParcelReader.readTypedList(parcel, paramHeader, Scope.CREATOR);
          break;
        case 3:
          account = ParcelReader.readParcelable(parcel, paramHeader, Account.CREATOR);
          break;
        case 4:
          forceRefresh = ParcelReader.readBoolean(parcel, paramHeader);
          break;
        case 5:
          requestIdToken = ParcelReader.readBoolean(parcel, paramHeader);
          break;
        case 6:
          requestEmail = ParcelReader.readBoolean(parcel, paramHeader);
          break;
        case 7:
          serverClientId = ParcelReader.readString(parcel, paramHeader);
          break;
        case 8:
          hostedDomain = ParcelReader.readString(parcel, paramHeader);
          break;
        case 9:
          extensions = ParcelReader.readTypedList(parcel, paramHeader, GoogleSignInOptionsExtensionParcelable.CREATOR);
          break;
        case 10:
          sessionId = ParcelReader.readString(parcel, paramHeader);
          break;
        default:
          // An unrecognized id is stepped over using its header, leaving the other fields intact.
          ParcelReader.skipUnknownField(parcel, paramHeader);
      }
    }

    ParcelReader.finishObjectHeader(parcel, objectEnd);
    // Arguments are in field-id order 1 to 10, which keeps the mapping easy to check when adding a
    // field.
    return new GoogleSignInOptions(versionCode,
            scopes,
            account,
            forceRefresh,
            requestIdToken,
            requestEmail,
            serverClientId,
            hostedDomain,
            extensions,
            sessionId);
  }

  public final Object[] newArray(int size) {
    return new GoogleSignInOptions[size];
  }
}
