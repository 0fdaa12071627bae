/*
 * Sends one queued call to the measurement service on a worker, optionally with a user property.
 * It asks the EventUploadManager for the current service. It logs and stops if none is available;
 * otherwise it hands over the metadata and either the property or null, then has the manager
 * schedule an upload.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

public final class ServiceCallTask2 implements Runnable {
    public final EventUploadManager manager;
    // when set, no property is passed on to the service
    public final boolean omitProperty;
    public final zzq metadata;
    public final zzlk property;

    @Override
    public final void run() {
        EventUploadManager uploadManager = this.manager;
        AppMeasurementService service = EventUploadManager.getService(uploadManager);
        // With no service the call is only logged, and nothing is sent or scheduled.
        if (service == null) {
            LogHelper.log(uploadManager.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sz"));
        } else {
            // Metadata is checked only once a service exists, so a null value fails just on the
            // sending path.
            Preconditions2.checkNotNull(this.metadata);
            this.manager.sendQueued(service, this.omitProperty ? null : this.property, this.metadata);
            // Scheduling happens after the send, so the upload covers what was just passed on.
            EventUploadManager.scheduleUploadOf(this.manager);
        }
    }

    public ServiceCallTask2(EventUploadManager manager, zzq metadata, boolean omitProperty, zzlk property) {
        this.manager = manager;
        this.omitProperty = omitProperty;
        this.metadata = metadata;
        this.property = property;
    }
}
