/*
 * Queries user properties for one app id and origin, converts them into a Bundle and delivers it
 * through the network helper. Because delivery sits in finally, the callback gets an empty bundle
 * when the service is missing or the query throws.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

// Collects user properties into a bundle and always hands a bundle back to the callback.
public final class UserPropertiesTask implements Runnable {
    public final EventUploadManager service;
    public final String appId;
    public final String origin;
    public final zzq appInfo;
    public final boolean includeInternal;
    public final zzcf callback;

    @Override
    public final void run() {
        // Empty default that the finally block sends whenever the full result is not reached.
        Bundle bundle = new Bundle();
        try {
            AppMeasurementService appMeasurementService = EventUploadManager.getService(service);
            if (appMeasurementService == null) {
                service.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}st"), appId, origin);
                // Returning here still runs finally, so the callback gets the empty bundle.
                return;
            }
            Preconditions2.checkNotNull(appInfo);
            List<zzlk> clientProperties = appMeasurementService.queryUserProperties(appId, origin, includeInternal, appInfo);
            Bundle properties = new Bundle();
            if (clientProperties != null) {
                for (zzlk property : clientProperties) {
                    if (property.G != null) {
                        properties.putString(property.b, property.G);
                    } else if (property.F != null) {
                        properties.putLong(property.b, property.F.longValue());
                    } else if (property.I != null) {
                        properties.putDouble(property.b, property.I.doubleValue());
                    }
                }
            }
            // Swapped in only after the loop, so a failure partway through leaves the caller with
            // an empty bundle rather than a partial one.
            bundle = properties;
            EventUploadManager.scheduleUploadOf(service);
        } catch (RemoteException e) {
            service.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}su"), appId, e);
        } finally {
            service.context.getNetworkHelper().sendBundle(callback, bundle);
        }
    }

    public UserPropertiesTask(EventUploadManager manager, String id, String originName, zzq info, boolean internal, zzcf resultCallback) {
        service = manager;
        appId = id;
        origin = originName;
        appInfo = info;
        includeInternal = internal;
        callback = resultCallback;
    }
}
