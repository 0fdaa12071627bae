/*
 * Rebuilds a zac from a field-tagged parcel. The object header gives the end offset, and each
 * field header up to it is dispatched by id: 1 to the version code, 2 to the string key, 3 to the
 * int value, while unknown ids are skipped. Missing fields keep their defaults, and a repeated id
 * overwrites the earlier value; for example, a parcel holding only field 2 yields zac(0, key, 0).
 */
package velvimex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

import parcel.ParcelReader;

public final class ConverterEntryCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      String key = null;
      int versionCode = 0;
      int value = 0;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  value = ParcelReader.readInt(parcel, header);
               }
            } else {
               key = ParcelReader.createString(parcel, header);
            }
         } else {
            versionCode = ParcelReader.readInt(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new zac(versionCode, key, value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zac[size];
   }
}
