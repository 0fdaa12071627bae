/*
 * Adapts a zzci listener to EventListener2: each onEvent forwards its four arguments unchanged to
 * listener.zze.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class EventListenerBridge implements EventListener2 {
    public final zzci listener;
    public final AppMeasurementDynamiteService service;


    @Override
    public final void onEvent(String s1, String s2, Bundle b, long l) {
        try {
            listener.zze(s1, s2, b, l);
        } catch (RemoteException e) {
            // A RemoteException is logged as a warning through the service's MeasurementCore, and
            // is dropped without logging when that core is still null.
            MeasurementCore core = service.a;
            if (core != null) core.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sp{"), e);
        }
    }


    public EventListenerBridge(AppMeasurementDynamiteService service, zzci listener) {
        this.service = service;
        this.listener = listener;
    }
}
