/*
 * Wraps an event lookup as a Callable: call asks the owning service's host to check it is ready,
 * then returns the filtered events query for the stored app id, origin and name.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class AppInstanceIdQuery
implements Callable {
	public final String appId;
	public final String name;
	public final String origin;
	public final MeasurementServiceImpl owner;

	/**
	 * Arguments arrive as appId, origin, name, and call forwards them to the query in that same
	 * order.
	 */
	public AppInstanceIdQuery(MeasurementServiceImpl measurementService, String appId, String origin, String name) {
		this.owner = measurementService;
		this.appId = appId;
		this.origin = origin;
		this.name = name;
	}

	@Override
	public final Object call() throws Exception {
		MeasurementServiceImpl.getServiceHost(this.owner).checkReady();
		return MeasurementServiceImpl.getServiceHost(this.owner).getDatabase().queryEventsWithFilter(this.appId, this.origin, this.name);
	}
}
