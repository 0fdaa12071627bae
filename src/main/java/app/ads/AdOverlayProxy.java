/*
 * Client-side binder proxy that asks a remote service for an overlay binder. createOverlayBinder
 * packs its arguments into a request parcel, sends transaction code 2 through zzbg and returns the
 * strong binder read from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbny;
import com.telnenor.security.StringCipher;

import fragment.IObjectWrapper;

public final class AdOverlayProxy extends zzato implements IInterface {
  public AdOverlayProxy(final IBinder binder) {
    super(binder, StringCipher.decrypt("~xw|}"));
  }

  public final IBinder createOverlayBinder(
      final IObjectWrapper wrapper, final zzq size, final String adUnitId, final zzbny loader,
      final int adWidth,
      final int adHeight)
      throws RemoteException {
    // A Parcel is read back in the order it was written, so these writes define the layout the
    // receiver decodes. Reordering them shifts every later field.
    final Parcel zza = zza();
    zzatq.zzf(zza, wrapper);
    zzatq.zzd(zza, size);
    zza.writeString(adUnitId);
    zzatq.zzf(zza, loader);
    // A fixed value is sent here instead of adWidth
    zza.writeInt(231700000);
    zza.writeInt(adHeight);

    final Parcel zzbg = zzbg(2, zza);
    final IBinder strongBinder = zzbg.readStrongBinder();
    // The binder is taken out of the reply before the reply parcel is recycled.
    zzbg.recycle();
    return strongBinder;
  }
}
