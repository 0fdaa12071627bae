/*
 * Relays each event callback to a remote listener over a binder call and turns a failed call into
 * a logged warning, so the failure does not propagate to the event source.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Event callback that forwards events to a remote listener.
 *
 */
public final class RemoteEventForwarder implements EventCallback {
    public final AppMeasurementDynamiteService service;
    public final zzci listener;

    public RemoteEventForwarder(AppMeasurementDynamiteService appMeasurementDynamiteService, zzci listener) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            // All four arguments pass through unchanged.
            this.listener.zze(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            // When no core is available, the failure is dropped without logging.
            MeasurementCore core = this.service.a;
            if (core != null) {
                core.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rpx"), e);
            }
        }
    }
}
