package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Delayed task that cancels pending schedules and starts an upload when it runs.
 *
 */
public final class AlarmDelayedTask extends DelayedTask {
    public final UploadScheduler scheduler;

    public AlarmDelayedTask(UploadScheduler scheduler, MeasurementHost measurementHost) {
        super(measurementHost);
        this.scheduler = scheduler;
    }

    /**
     * The alarm, the job and this task's own schedule are all cancelled before uploading, so no
     * other pending trigger starts a second upload.
     */
    @Override
    public final void execute() {
        this.scheduler.cancel();
        LogHelper3.logWarning(this.scheduler.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~z|"));
        this.scheduler.service.scheduleUpload();
    }
}
