/*
 * Wraps a database lookup as a Callable so it can run on another thread: call first asks the
 * owning service's host to check it is ready, then returns the filtered-properties query result
 * for the stored app id, origin and name.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable
implements Callable {
    public final String appId;
    public final String name;
    public final String origin;
    public final MeasurementServiceImpl owner;
    	/**
    	 * Arguments arrive as appId, origin, name, and call passes them to the query in that same
    	 * order.
    	 */
    	public AppInstanceIdCallable(MeasurementServiceImpl measurementService, String appId, String origin, String name) {
		this.owner = measurementService;
		this.appId = appId;
		this.origin = origin;
		this.name = name;
	}

		@Override
	public final Object call() throws Exception {
		MeasurementServiceImpl.getServiceHost(this.owner).checkReady();
		return MeasurementServiceImpl.getServiceHost(this.owner).getDatabase().queryFilteredProperties(this.appId, this.origin, this.name);
	}
}
