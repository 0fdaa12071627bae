package app.measurement;

/**
 * Fires when tasks have waited a minute for the measurement service: it only reports that.
 */
public final class RetryUploadTask extends DelayedTask {
    public final EventUploadManager owner2;

    public RetryUploadTask(EventUploadManager manager, MeasurementHost host) {
        super(host);
        this.owner2 = manager;
    }

    @Override
    public final void execute() {
        owner2.context.getLogger().getWarnLogger().log("Tasks have been queued for a long time");
    }
}
