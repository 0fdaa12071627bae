/*
 * GmsClient subclass for binding to a remote measurement service. It supplies the start action,
 * the service descriptor and a minimum APK version, and it turns the bound IBinder into a service
 * interface.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.GmsClient;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import annotation.NonNull;

public final class ServiceClient extends GmsClient {
    public ServiceClient(Context context, Looper looper, api.internal.ConnectionCallbacks connectionCallbacks,
            api.internal.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @NonNull
    @Override
    public final String getStartServiceAction() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p}");
    }

    @NonNull
    @Override
    public final String getServiceDescriptor() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trp");
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null)
            return null;
        // An in-process binder yields a local AppMeasurementService, which is used directly; when
        // queryLocalInterface returns null or some other type, calls go through a
        // MeasurementServiceProxy wrapping the binder.
        IInterface iInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trp"));
        if (iInterface instanceof AppMeasurementService)
            return (AppMeasurementService) iInterface;
        return new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
