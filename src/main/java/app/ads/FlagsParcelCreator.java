/*
 * Rebuilds a zzfl from a parcel in the tagged-field layout that ParcelReader reads. Fields 2, 3
 * and 4 each supply one boolean in constructor order, other field ids are skipped, and a field
 * that is absent stays false.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfl;
import parcel.ParcelReader;

public final class FlagsParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = ParcelReader.validateObjectHeader(parcel);
    boolean firstFlag = false, secondFlag = false, thirdFlag = false;
    // The loop reads fields in any order until dataPosition reaches the end position returned by
    // validateObjectHeader.
    while (parcel.dataPosition() < i) {
      int j = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(j)) {
        default:
          ParcelReader.skipUnknownField(parcel, j);
          break;
        case 2:
          firstFlag = ParcelReader.readBoolean(parcel, j);
          break;
        case 3:
          secondFlag = ParcelReader.readBoolean(parcel, j);
          break;
        case 4:
          thirdFlag = ParcelReader.readBoolean(parcel, j);
          break;
      } 
    } 
    // Called with that same end position once every field has been read.
    ParcelReader.ensureAtEnd(parcel, i);
    return new zzfl(firstFlag, secondFlag, thirdFlag);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new zzfl[size];
  }
}
