/*
 * Runs on an executor to fetch the stored user properties for one key. It first makes the service
 * host check that it is ready, then returns the database query result.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class CallableQuery implements Callable {
    public final String key;
    public final MeasurementServiceImpl service;

    public CallableQuery(MeasurementServiceImpl measurementServiceImpl, String key) {
        this.service = measurementServiceImpl;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementServiceImpl.getServiceHost(this.service).checkReady();
        return MeasurementServiceImpl.getServiceHost(this.service).getDatabase().queryUserPropertiesFor(this.key);
    }
}
