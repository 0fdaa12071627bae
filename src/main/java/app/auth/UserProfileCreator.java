/*
 * Rebuilds a zzag from a Parcel. It reads field headers until the object's end offset and fills
 * one of five slots by field id. Unknown ids are skipped, and absent fields stay null. ensureAtEnd
 * checks that reading ended exactly at that offset, and the constructor takes the slots in
 * field-id order 1 to 5.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzag;
import com.google.firebase.auth.internal.zzx;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class UserProfileCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int headerEnd = ParcelReader.validateObjectHeader(parcel);
      String idToken                = null;
      String phoneNumber            = null;
      ArrayList<PhoneMultiFactorInfo> phoneFactors = null;
      ArrayList<TotpMultiFactorInfo> totpFactors   = null;
      zzx userData                     = null;

      // Field order in the parcel is free; a repeated id keeps the last value.
      while (parcel.dataPosition() < headerEnd) {
         int fieldHeader = ParcelReader.readHeader(parcel);
         switch (ParcelReader.getFieldId(fieldHeader)) {
            case 1:
               idToken = ParcelReader.createString(parcel, fieldHeader);
               break;
            case 2:
               phoneNumber = ParcelReader.createString(parcel, fieldHeader);
               break;
            case 3:
               phoneFactors = ParcelReader.createTypedList(parcel, fieldHeader, PhoneMultiFactorInfo.CREATOR);
               break;
            case 4:
               totpFactors = ParcelReader.createTypedList(parcel, fieldHeader, TotpMultiFactorInfo.CREATOR);
               break;
            case 5:
               userData = ParcelReader.createParcelable(parcel, fieldHeader, zzx.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(parcel, fieldHeader);
               break;
         }
      }

      ParcelReader.ensureAtEnd(parcel, headerEnd);
      return new zzag(idToken, phoneNumber, phoneFactors, totpFactors, userData);
   }

   @Override
   public final Object[] newArray(int size) {
      // Typed array for Parcel; elements start null.
      return new zzag[size];
   }
}
