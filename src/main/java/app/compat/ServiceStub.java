/*
 * asInterface turns a raw IBinder into an IService. A null binder returns null, and a same-process
 * binder whose local interface is an IService is returned directly. Any other binder is wrapped in
 * a ServiceProxy.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Base for local implementations of {@link IService}.
 */
public abstract class ServiceStub extends BinderBase implements
    IService {

  public static IService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface iface = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "zyv"));
    if (iface instanceof IService) {
      return (IService) iface;
    } else {
      return new ServiceProxy(binder);
    }
  }

  protected ServiceStub() {
    super(null);
  }
}
