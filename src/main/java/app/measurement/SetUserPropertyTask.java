/*
 * Fetches the service's dispatcher and checks its database version before anything else, then
 * clears or stores this one property for the requesting app.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

/**
 * Service side of a user property: a property without a value is cleared, any other is stored.
 */
public final class SetUserPropertyTask implements Runnable {
    public final MeasurementServiceImpl service;
    public final zzlk property;
    public final zzq request;

    public SetUserPropertyTask(MeasurementServiceImpl service, zzlk property, zzq request) {
        this.service = service;
        this.property = property;
        this.request = request;
    }

    @Override
    public final void run() {
        AppEventDispatcher dispatcher = MeasurementServiceImpl.getServiceHost(service);
        dispatcher.checkDatabaseVersion();
        // A null j3() sends only the name field b to be cleared; any other result passes the whole
        // property with the request to be stored.
        if (property.j3() == null) {
            dispatcher.clearUserProperty(property.b, request);
        } else {
            dispatcher.setUserProperty(property, request);
        }
    }
}
