/*
 * Callable that queries the owner's service host database for filtered properties by app id,
 * origin and name. It calls checkReady on the host before getDatabase, so an exception from that
 * check ends the call before any query runs.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final MeasurementServiceImpl owner;

    public QueryCallable(MeasurementServiceImpl measurementServiceImpl, String appId, String origin, String name) {
        this.owner = measurementServiceImpl;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementServiceImpl.getServiceHost(owner).checkReady();
        return MeasurementServiceImpl.getServiceHost(owner).getDatabase().queryFilteredProperties(appId, origin, name);
    }
}
