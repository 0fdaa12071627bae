/*
 * Binder proxy for IGetService. getService writes a callback binder and an optional request into a
 * parcel and sends it to the remote object with transaction code 46.
 */
package app.selmeria;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ServiceProxy2 implements IGetService {

  public final IBinder remote;

  public ServiceProxy2(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void getService(IServiceCallbacks serviceCb, @androidx.annotation.Nullable GetServiceRequest request) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yquz"));
      if (serviceCb != null) {
        IBinder binder = serviceCb.asBinder();
        data.writeStrongBinder(binder);
      } else {
        data.writeStrongBinder(null);
      }
      // A 1 or 0 marker tells the receiver whether a GetServiceRequest follows, so a null request
      // is sent with no body.
      if (request != null) {
        data.writeInt(1);
        request.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      this.remote.transact(46, data, reply, 0);
      // readException rethrows any exception the remote side wrote into the reply; the finally
      // block recycles both parcels even when transact or readException throws.
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
