/*
 * Adds a one-shot start step to MeasurementComponent. start runs doStart, then the dispatcher's
 * trySendScheduledUpload, and only then sets started. assertStarted throws until that has
 * happened, and a second start throws before doStart can run again.
 */
package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Component that has to be started once before it is used.
 */
public abstract class StartableComponent extends MeasurementComponent {
    public boolean started;

    public StartableComponent(AppEventDispatcher service) {
        super(service);
        // The dispatcher's checkUploadConditions runs during construction, before any subclass
        // fields are initialized.
        service.checkUploadConditions();
    }


    public abstract boolean doStart();


    public final boolean isStarted() {
        if (started) {
            return true;
        }
        return false;
    }


    public final void assertStarted() {
        if (!isStarted())
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fs"));
    }


    public final void start() {
        if (this.started)
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fp"));
        // The boolean from doStart is ignored. If doStart or trySendScheduledUpload throws,
        // started stays false.
        this.doStart();
        service.trySendScheduledUpload();
        started = true; }
}
