/*
 * Client-side IPackageQuery that forwards each call across the IBinder given to the constructor.
 * Every method packs its arguments into the parcel from zza(), sends it with zzB and a fixed
 * transaction code, reads the result from the returned parcel and recycles that parcel before
 * returning. The codes are 5 for canAccess, 6 for findServiceInfo, 7 for isValidCaller, 8 for
 * queryServiceInfo and 9 for isTrustedPackage, and they must match the receiving implementation.
 */
package app.selmeria;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class RemoteClient extends zza implements IPackageQuery {

  public RemoteClient(IBinder binder) {
    super(binder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqy\u007f"));
  }

  @Override
  public final boolean canAccess(zzs packageInfo, fragment.IObjectWrapper cookie) throws RemoteException {
    Parcel parcel = zza();
    zzc.zzc(parcel, packageInfo);
    zzc.zze(parcel, cookie);
    parcel = zzB(5, parcel);
    // The result is read before recycle, because a recycled parcel must not be read.
    boolean result = zzc.zzf(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final zzq queryServiceInfo(zzo component) throws RemoteException {
    Parcel parcel = zza();
    zzc.zzc(parcel, component);
    parcel = zzB(8, parcel);
    zzq info = (zzq) zzc.zza(parcel, zzq.CREATOR);
    parcel.recycle();
    return info;
  }

  @Override
  public final zzq findServiceInfo(zzo component) throws RemoteException {
    Parcel parcel = zza();
    zzc.zzc(parcel, component);
    parcel = zzB(6, parcel);
    zzq info = (zzq) zzc.zza(parcel, zzq.CREATOR);
    parcel.recycle();
    return info;
  }

  @Override
  public final boolean isTrustedPackage() throws RemoteException {
    Parcel parcel = zzB(9, zza());
    boolean result = zzc.zzf(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final boolean isValidCaller() throws RemoteException {
    Parcel parcel = zzB(7, zza());
    boolean result = zzc.zzf(parcel);
    parcel.recycle();
    return result;
  }
}
