/*
 * A Callable that, on each call, first checks the database version through the service host. It
 * then queries stored events filtered by package name, tag and value, and returns the query result
 * unchanged.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final MeasurementServiceImpl service;
    public final String packageName;
    public final String tag;
    public final String value;

    public QueryTask(MeasurementServiceImpl service, String packageName, String tag, String value) {
        this.service = service;
        this.packageName = packageName;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementServiceImpl.getServiceHost(this.service).checkDatabaseVersion();
        return MeasurementServiceImpl.getServiceHost(this.service).getDatabase().queryEventsWithFilter(this.packageName, this.tag, this.value);
    }
}
