package app.measurement;

/**
 * Posted by AppEventManager at startup when the app turns the feature on in its manifest: asks
 * the core to fetch the deferred deep link.
 */
public final class SecondaryInitTask implements Runnable {
    public final AppEventManager owner;

    public SecondaryInitTask(AppEventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.context.performNetworkUpload();
    }
}
