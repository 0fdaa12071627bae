/*
 * Reads a zzw from a tagged parcel. Only field id 2 is taken, as an int; every other field is
 * skipped. If field 2 is missing, the result is zzw(0).
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzw;

import parcel.ParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(final int n) {
    return new zzw[n];
  }

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    final int i0 = ParcelReader.validateObjectHeader(parcel);

    int z = 0;
    while (parcel.dataPosition() < i0) {
      final int x = ParcelReader.readHeader(parcel);
      // If field 2 occurs more than once, the last value read wins.
      if (ParcelReader.getFieldId(x) != 2) {
        ParcelReader.skipUnknownField(parcel, x);
      } else {
        z = ParcelReader.readInt(parcel, x);
      }
    }
    ParcelReader.ensureAtEnd(parcel, i0);
    return new zzw(z);
  }
}
