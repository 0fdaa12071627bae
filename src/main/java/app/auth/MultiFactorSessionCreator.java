/*
 * Rebuilds a zzae from a Parcel. validateObjectHeader gives the object's end offset, and each
 * field header's id chooses which of six slots to fill. Unknown ids are skipped so extra fields
 * still parse, and absent fields stay null. The constructor takes the slots in field-id order 1 to
 * 6, so the ids and argument order must stay in step with the writer.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzag;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class MultiFactorSessionCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Holds the end position of the object, not a header value.
      int header = ParcelReader.validateObjectHeader(parcel);
      ArrayList<PhoneMultiFactorInfo> phoneFactors = null;
      zzag enrollResponse   = null;
      String idToken        = null;
      zze accessToken       = null;
      zzx userData          = null;
      ArrayList<TotpMultiFactorInfo> totpFactors   = null;

      // Fields may come in any order; a repeated id overwrites the earlier value.
      while (parcel.dataPosition() < header) {
         int fieldHeader = ParcelReader.readHeader(parcel);
         switch (ParcelReader.getFieldId(fieldHeader)) {
            case 1:
               phoneFactors = ParcelReader.createTypedList(parcel, fieldHeader, PhoneMultiFactorInfo.CREATOR);
               break;
            case 2:
               enrollResponse = ParcelReader.createParcelable(parcel, fieldHeader, zzag.CREATOR);
               break;
            case 3:
               idToken = ParcelReader.createString(parcel, fieldHeader);
               break;
            case 4:
               accessToken = ParcelReader.createParcelable(parcel, fieldHeader, zze.CREATOR);
               break;
            case 5:
               userData = ParcelReader.createParcelable(parcel, fieldHeader, zzx.CREATOR);
               break;
            case 6:
               totpFactors = ParcelReader.createTypedList(parcel, fieldHeader, TotpMultiFactorInfo.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(parcel, fieldHeader);
               break;
         }
      }

      // Checks that reading stopped exactly at the object's end offset.
      ParcelReader.ensureAtEnd(parcel, header);
      return new zzae(phoneFactors, enrollResponse, idToken, accessToken, userData, totpFactors);
   }

   @Override
   public final Object[] newArray(int size) {
      // Lets Parcel build typed arrays; every element starts as null.
      return new zzae[size];
   }
}
