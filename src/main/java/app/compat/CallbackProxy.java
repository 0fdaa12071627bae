/*
 * Client-side wrapper around a remote binder. Each method writes one or two bundles into a parcel
 * and sends them with its own fixed transaction code.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.StringDecoder;

public final class CallbackProxy extends BinderProxy implements IInterface{

  public CallbackProxy(IBinder remote) {
    super(remote, StringDecoder.decode("zx{"));
  }

  public final void sendBundles(Bundle result, Bundle extra) throws RemoteException {
    Parcel p = obtainParcel();
    ParcelUtil.writeParcelable(p, result);
    ParcelUtil.writeParcelable(p, extra);
    // Code 2 carries two bundles, while codes 3 and 4 carry one each, so the receiving side must
    // read the matching number of bundles in the same order.
    transact(2, p);
  }

  public final void sendCompletion(Bundle result) throws RemoteException {
    Parcel p = obtainParcel();
    ParcelUtil.writeParcelable(p, result);
    transact(4, p);
  }

  public final void sendCallback(Bundle data) throws RemoteException {
    Parcel p = obtainParcel();
    ParcelUtil.writeParcelable(p, data);
    transact(3, p);
  }
}
