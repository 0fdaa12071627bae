/*
 * Base for a local BundleService binder. asInterface returns null for a null binder, and the local
 * object when queryLocalInterface finds one that implements BundleService. Otherwise it wraps the
 * binder in a BundleServiceProxy.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class ServiceStub2
    extends BinderBase
    implements BundleService
{

    public static BundleService asInterface(IBinder ibinder)
    {
        if(ibinder == null)
        {
            return null;
        } else
        {
            IInterface iinterface = ibinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxz"));
            return iinterface == null || !(iinterface instanceof BundleService) ? new BundleServiceProxy(ibinder) : (BundleService)iinterface;
        }
    }

    protected ServiceStub2()
    {
        super(null);
    }
}
