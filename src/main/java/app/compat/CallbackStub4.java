/*
 * Server-side binder base for the listener. It decodes incoming transactions 2 and 3 into a bundle
 * plus an optional callback proxy and passes them to the subclass's onError or onSuccess.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.StringDecoder;

public abstract class CallbackStub4 extends BinderBase implements ResultListener {

  public CallbackStub4() {
    super(StringDecoder.decode("z|z"));
  }

  @Override
  public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {

    // Descriptor used to ask whether the sender's binder lives in this process, so that an
    // in-process proxy can be reused instead of wrapped again.
    final String token = StringDecoder.decode("zx{");

    switch (code) {

      case 2:
        {
          Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
          IBinder binder = data.readStrongBinder();

          CallbackProxy proxy = null;
          // A null binder leaves the proxy null, so listener implementations must accept a null
          // callback.
          if (binder != null) {
            IInterface local = binder.queryLocalInterface(token);
            proxy = (local instanceof CallbackProxy)
                ? (CallbackProxy) local
                : new CallbackProxy(binder);
          }

          onError(bundle, proxy);
          return true;
        }

      case 3:
        {
          Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
          IBinder binder = data.readStrongBinder();

          CallbackProxy proxy = null;
          if (binder != null) {
            IInterface local = binder.queryLocalInterface(token);
            proxy = (local instanceof CallbackProxy)
                ? (CallbackProxy) local
                : new CallbackProxy(binder);
          }

          onSuccess(bundle, proxy);
          return true;
        }

      // Any other code is left unhandled, and returning false reports it as such.
      default:
        return false;
    }
  }
}
