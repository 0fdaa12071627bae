/*
 * Turns incoming binder transactions into ICallback calls. Transaction code 2 reads a Bundle and
 * passes it to onSuccess, and code 3 reads a Bundle and passes it to onFailure. Any other code
 * returns false and is left unhandled.
 */
package app.compat;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Base for local implementations of {@link ICallback}.
 */
public abstract class CallbackStub2 extends BinderBase implements
    ICallback {

  public CallbackStub2() {
    super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "z~w"));
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case 2: {
        Bundle response = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
        onSuccess(response);
        return true;
      }
      case 3: {
        Bundle error = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
        onFailure(error);
        return true;
      }
      default:
        // onTransact is final, so subclasses cannot add codes; they only supply onSuccess and
        // onFailure.
        return false;
    }
  }
}
