/*
 * Rebuilds a zzu from a parcel written as tagged fields. It validates the object header to find
 * the end offset, reads each field header, and stores field ids 1 to 8 in locals. It then passes
 * the locals to the zzu constructor in id order.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzu;

import parcel.ParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(final int n) {
    return new zzu[n];
  }

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    // i0 is the end offset of this object's data. The loop stops there, and ensureAtEnd checks
    // that reading ended exactly on it.
    final int i0 = ParcelReader.validateObjectHeader(parcel);

    String s = null;
    long l = 0L;
    zze zze = null;
    Bundle bundle = null;
    String s2 = null;
    String s3 = null;
    String s4 = null;
    String s5 = null;

    while (parcel.dataPosition() < i0) {
      final int x = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(x)) {
      // Unrecognised ids are skipped rather than rejected. A field that never appears keeps its
      // default: null, or 0 for the long.
      default: {
        ParcelReader.skipUnknownField(parcel, x);
        continue;
      }
      case 8: {
        s5 = ParcelReader.createString(parcel, x);
        continue;
      }
      case 7: {
        s4 = ParcelReader.createString(parcel, x);
        continue;
      }
      case 6: {
        s3 = ParcelReader.createString(parcel, x);
        continue;
      }
      case 5: {
        s2 = ParcelReader.createString(parcel, x);
        continue;
      }
      case 4: {
        bundle = ParcelReader.createBundle(parcel, x);
        continue;
      }
      case 3: {
        // Field 3 is a nested parcelable decoded with zze's own CREATOR.
        zze = ParcelReader.createParcelable(parcel, x, com.google.android.gms.ads.internal.client.zze.CREATOR);
        continue;
      }
      case 2: {
        l = ParcelReader.readLong(parcel, x);
        continue;
      }
      case 1: {
        s = ParcelReader.createString(parcel, x);
        continue;
      }
      }
    }
    ParcelReader.ensureAtEnd(parcel, i0);
    return new zzu(s, l, zze, bundle, s2, s3, s4, s5);
  }
}
