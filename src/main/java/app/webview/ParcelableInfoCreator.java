/*
 * Rebuilds a zzaz from a Parcel in the tagged-field layout that ParcelReader reads. Field 1 is
 * read as a string and field 2 as an int, any other field id is skipped, and the loop stops at the
 * end position returned by validateObjectHeader. Missing fields stay null and 0.
 */
package app.webview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.zzaz;

import parcel.ParcelReader;

public final class ParcelableInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int headerValue = 0;
      int intValue = ParcelReader.validateObjectHeader(parcel);
      String stringValue = null;

      while (parcel.dataPosition() < intValue) {
         int tagValue = ParcelReader.readHeader(parcel);

         switch (ParcelReader.getFieldId(tagValue)) {
            case 1:
               stringValue = ParcelReader.readString(parcel, tagValue);

               break;
            case 2:
               headerValue = ParcelReader.readInt(parcel, tagValue);

               break;
            default:
               ParcelReader.skipField(parcel, tagValue);

               break;
         }
      }

      ParcelReader.finishHeader(parcel, intValue);
      return new zzaz(stringValue, headerValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzaz[size];
   }
}
