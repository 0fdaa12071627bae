/*
 * Runnable that first calls checkReady on the owner's service host, then clears or stores the
 * conditional property for the given app info.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class ConditionalUploadTask implements Runnable {
    public final zzq appInfo;
    public final zzac event;
    public final MeasurementServiceImpl owner;

    public ConditionalUploadTask(MeasurementServiceImpl owner, zzac event, zzq appInfo) {
        this.appInfo = appInfo;
        this.event = event;
        this.owner = owner;

    }


    @Override
    public final void run() {
        MeasurementServiceImpl.getServiceHost(owner).checkReady();
        // When j3 on the event's c field returns null, the property is cleared; any other value is
        // stored.
        if(this.event.c.j3() == null) {
            MeasurementServiceImpl.getServiceHost(owner).clearConditionalProperty(this.event, this.appInfo);
        }else {
            MeasurementServiceImpl.getServiceHost(owner).setConditionalProperty(this.event, this.appInfo);
        }
    }
}
