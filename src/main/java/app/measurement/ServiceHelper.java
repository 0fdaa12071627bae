package app.measurement;

/**
 * Created with the dispatcher's other parts in completeSetup; keeps the dispatcher it belongs to.
 */
public final class ServiceHelper {
    public final AppEventDispatcher service;

    public ServiceHelper(AppEventDispatcher service) {
        this.service = service;
    }
}
