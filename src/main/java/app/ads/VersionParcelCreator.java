/*
 * Reads a zzdu from a tagged parcel the same way ConfigParcelCreator reads its zzw. Field id 2 is
 * read as an int, all other fields are skipped, and the value defaults to 0.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzdu;

import parcel.ParcelReader;

public final class VersionParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    final int i0 = ParcelReader.validateObjectHeader(parcel);

    int n = 0;
    while (parcel.dataPosition() < i0) {
      final int x = ParcelReader.readHeader(parcel);
      if (ParcelReader.getFieldId(x) != 2) {
        ParcelReader.skipUnknownField(parcel, x);
      } else {
        n = ParcelReader.readInt(parcel, x);
      }
    }
    // Checks that the loop stopped exactly at the end offset taken from the object header.
    ParcelReader.ensureAtEnd(parcel, i0);
    return new zzdu(n);
  }

  @Override
  public final Object[] newArray(final int n) {
    return new zzdu[n];
  }
}
