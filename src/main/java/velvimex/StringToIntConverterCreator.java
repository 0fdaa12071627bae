/*
 * Rebuilds a StringToIntConverter from a field-tagged parcel. Field 1 gives the version code and
 * field 2 a typed list of zac entries, each decoded by zac.CREATOR, while other ids are skipped.
 * The loop stops at the end offset from the object header. An absent field 2 leaves the entry list
 * null, and a repeated field replaces the earlier list.
 */
package velvimex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class StringToIntConverterCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      ArrayList<zac> entries = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               ParcelReader.skipUnknownField(parcel, header);
            } else {
               entries = ParcelReader.createTypedList(parcel, header, zac.CREATOR);
            }
         } else {
            versionCode = ParcelReader.readInt(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new StringToIntConverter(versionCode, entries);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StringToIntConverter[size];
   }
}
