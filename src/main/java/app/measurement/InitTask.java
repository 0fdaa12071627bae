package app.measurement;

/**
 * Runs on the measurement worker thread right after MeasurementCore is built: creates the
 * storage-backed components, then applies the start-up parameters.
 */
public final class InitTask implements Runnable {
    public final MeasurementCore core;
    public final AppMetadata2 metadata;

    public InitTask(MeasurementCore core, AppMetadata2 metadata) {
        this.core = core;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        MeasurementCore.initialize(core, metadata);
        core.applyRemoteConfig(metadata.sourceConfig);
    }
}
