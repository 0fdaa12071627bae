/*
 * Client proxy that forwards cancel() across a binder: it wraps the given IBinder under a fixed
 * descriptor and sends transaction code 2 through the inherited zzD.
 */
package app.selmeria;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class CancelProxy extends zza implements ICancelable {

  public CancelProxy(IBinder binder) {
    super(binder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqu{"));
  }

  @Override
  public final void cancel() throws RemoteException {
    zzD(2, zza());
  }
}
