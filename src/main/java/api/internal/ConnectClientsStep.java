/*
 * Splits the clients into those that need Google Play services and whose failure handler is not
 * cancelled, and all the others. It then resolves one availability code and either posts a
 * suspended-failure task or connects the clients.
 */
package api.internal;

import annotation.Experimental;
import app.selmeria.AvailabilityResolver;
import app.selmeria.BaseClient;
import app.result.Api;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.o_2;
import concurrent.GuardedBy;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Checks availability for the given clients, then connects them or posts a failure.
 */
public final class ConnectClientsStep extends ClientStep {
	public final o_2 manager2;
	public final Map clientMap;
	public ConnectClientsStep(o_2 manager, Map clientMap) {
		super(manager, null);
		this.manager2 = manager;
		this.clientMap = clientMap;
	}
	@Override
	@GuardedBy("mLock")
	@Experimental
	public final void execute() {
		// With an empty client map neither loop runs, so -1 reaches the check below and a failure
		// is posted.
		int resultCode = -1;
		AvailabilityResolver availabilityResolver = new AvailabilityResolver(o_2.t(manager2));
		ArrayList<Api.ApiOptions2> pendingApis = new ArrayList<>();
		ArrayList<Api.ApiOptions2> resolvableApis = new ArrayList<>();
		for(Api.ApiOptions2 client : (Set<Api.ApiOptions2>) clientMap.keySet()) {
			if(client.requiresGooglePlayServices() && !ConnectionFailureHandler.isCancelled((ConnectionFailureHandler) clientMap.get(client))) {
				pendingApis.add(client);
			} else {
				resolvableApis.add(client);
			}
		}
		// The loops stop on opposite codes. For pending clients the first nonzero code wins, so
		// one unavailable client fails the step. For the rest the first zero wins, so one
		// available client is enough. With codes 2 then 0, pending clients end on 2 and the rest
		// on 0.
		if(pendingApis.isEmpty()) {
			for(Api.ApiOptions2 resolvableApi : resolvableApis) {
				resultCode = availabilityResolver.resolveAvailability(o_2.s(manager2), resolvableApi);
				if(resultCode == 0) break;
			}
		} else {
			for(Api.ApiOptions2 pendingApi : pendingApis) {
				resultCode = availabilityResolver.resolveAvailability(o_2.s(manager2), pendingApi);
				if(resultCode != 0) break;
			}
		}
		if(resultCode != 0) {
			ConnectionResult connectionResult = new ConnectionResult(resultCode, null);
			o_2.u(manager2).f(new SuspendedFailureTask(this, manager2, connectionResult));
			return;
		}
		if(o_2.F(manager2) && o_2.x(manager2) != null) {
			o_2.x(manager2).onTimeout();
		}
		for(Api.ApiOptions2 apiOptions2 : (Set<Api.ApiOptions2>) clientMap.keySet()) {
			BaseClient.ConnectionResultCallback listener = (BaseClient.ConnectionResultCallback) clientMap.get(apiOptions2);
			// Availability is resolved again for each client, and a Play-services client that now
			// reports a nonzero code gets a failure-notify task for its listener instead of
			// connect.
			if(apiOptions2.requiresGooglePlayServices() && availabilityResolver.resolveAvailability(o_2.s(manager2), apiOptions2) != 0) {
				o_2.u(manager2).f(new FailureNotifyTask(this, manager2, listener));
			} else {
				apiOptions2.connect(listener);
			}
		}
	}
}
