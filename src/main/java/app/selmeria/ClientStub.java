/*
 * Base class for IPackageQuery stubs, whose static asInterface turns an IBinder into an
 * IPackageQuery and returns null for a null binder.
 */
package app.selmeria;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class ClientStub extends zzb implements IPackageQuery {

  protected ClientStub() {
    super(null);
  }

  public static IPackageQuery asInterface(IBinder iBinder) {
    IInterface result;

    if (iBinder == null) {
      result = null;
    } else {
      // A same-process binder yields its local IPackageQuery directly; any other result, including
      // a null local interface, is wrapped in a RemoteClient that sends calls across the binder.
      result = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqy\u007f"));
      if (result instanceof IPackageQuery) {
        result = (IPackageQuery) result;
      } else {
        result = new RemoteClient(iBinder);
      }
    }
    return (IPackageQuery) result;
  }
}
