/*
 * Client side of IService. Each method writes the string, the bundle and the callback binder into
 * a fresh parcel, in that order. It sends them with transaction code 2 for requestData or 3 for
 * cancelRequest, and the receiving side must read in the same order and use the same codes.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Proxy for communication with the service.
 */
public final class ServiceProxy extends BinderProxy implements IService {
  public ServiceProxy(IBinder remote) {
    // Uses the same constant as ServiceStub.asInterface, so both sides must keep it identical.
    super(remote, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "zyv"));
  }

  @Override
  public final void requestData(String method, Bundle params, ICallback callback)
      throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(method);
    ParcelUtil.writeBundle(data, params);
    ParcelUtil.writeBinder(data, callback);
    transact(2, data);
  }

  @Override
  public final void cancelRequest(String description, Bundle extras, ICallback callback)
      throws RemoteException {
    Parcel data;
    data = obtainParcel();
    data.writeString(description);
    ParcelUtil.writeBundle(data, extras);
    ParcelUtil.writeBinder(data, callback);
    transact(3, data);
  }
}
