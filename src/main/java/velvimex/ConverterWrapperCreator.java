/*
 * Rebuilds a zaa from a field-tagged parcel by reading field headers up to the end offset given by
 * the object header. Field 1 is the version code, field 2 is a nested StringToIntConverter read
 * through its own CREATOR, and any other id is skipped. If field 2 is absent, the zaa gets a null
 * converter; if field 1 is also missing, the version is 0.
 */
package velvimex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import parcel.ParcelReader;

public final class ConverterWrapperCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      StringToIntConverter converter = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               ParcelReader.skipUnknownField(parcel, header);
            } else {
               converter = ParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
            }
         } else {
            versionCode = ParcelReader.readInt(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new zaa(versionCode, converter);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zaa[size];
   }
}
