/*
 * Rebuilds a zat object from a field-tagged Parcel record holding two ints, an Account and a
 * nested GoogleSignInAccount. Each header's id picks the reader, nested objects go through their
 * own CREATOR and unknown ids are skipped. The record finishes with ensureAtEnd against its end
 * offset.
 */
package app.selmeria;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;
import parcel.ParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Account account = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        GoogleSignInAccount googleSignInAccount = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i2 = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                i = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                googleSignInAccount = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order follows field ids: i2 is field 1, account is field 2, i is field 3 and
        // the sign-in account is field 4. Absent fields stay 0 or null.
        return new zat(i2, account, i, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zat[i];
    }
}
