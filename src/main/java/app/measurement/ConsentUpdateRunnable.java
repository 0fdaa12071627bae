/*
 * Carries a connectivity reading from ConnectivityReceiver.onReceive to the foreground thread,
 * where run passes it to the dispatcher's scheduleUpload.
 */
package app.measurement;

public final class ConsentUpdateRunnable implements Runnable {
    public final ConnectivityReceiver outer;
    public final boolean isConsentEnabled;

    @Override
    public final void run() { ConnectivityReceiver.getAppService(outer).scheduleUpload(isConsentEnabled); }

    public ConsentUpdateRunnable(ConnectivityReceiver outer, boolean isConsentEnabled) {
        this.outer = outer;
        this.isConsentEnabled = isConsentEnabled;
    }
}
