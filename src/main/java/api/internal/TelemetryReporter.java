/*
 * Records one completed API task as a MethodInvocation and passes it to the manager's H. create
 * decides up front whether telemetry applies and whether to capture start times, onComplete
 * rechecks the same configuration once the task finishes, and getConfig applies a connection's
 * allowlist or disallowlist and its logging cap. A null from create or an early return from
 * onComplete means nothing is reported.
 */
package api.internal;

import android.os.SystemClock;

import annotation.Experimental;
import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.ConnectionInfoClient;
import app.result.ApiException;
import app.util.ArrayUtils;
import app.util.ExposedApi;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TelemetryReporter implements OnCompleteListener {
    public final com.google.android.gms.common.api.internal.d_2 manager;
    public final int apiId;
    public final ApiKey clientKey;
    public final long startTime;
    public final long startElapsed;

    @Nullable
    public static TelemetryReporter create(com.google.android.gms.common.api.internal.d_2 manager, int apiId, ApiKey clientKey) {
        // Timing defaults to on when no root configuration exists.
        boolean constructorWorks = true;

        // Nothing is created unless manager.e() returns true.
        if (!manager.e())
            return null;

        RootTelemetryConfiguration topConfig = RootTelemetryConfigManager.getInstance().getConfig();
        if (topConfig != null) {
            // Root configuration can disable invocation telemetry outright, or turn timing off.
            if (!topConfig.getMethodInvocationTelemetryEnabled())
                return null;
            constructorWorks = topConfig.getMethodTimingTelemetryEnabled();

            com.google.android.gms.common.api.internal.u_2 m = manager.t(clientKey);
            if (m != null) {
                // A connected client that cannot supply connection info makes create return null.
                if (!(m.s() instanceof ConnectionInfoClient))
                    return null;
                ConnectionInfoClient infoClient = (ConnectionInfoClient) m.s();
                // Per-connection configuration applies only once connection info exists and the
                // client is not connecting; it then decides timing and can veto the whole report.
                if (infoClient.hasConnectionInfo() && !infoClient.isConnecting()) {
                    ConnectionTelemetryConfiguration topC = getConfig(m, infoClient, apiId);
                    if (topC == null)
                        return null;
                    m.D();
                    constructorWorks = topC.getMethodTimingTelemetryEnabled();
                }
            }
        }

        // Timestamps are only taken when timing is to be reported
        return new TelemetryReporter(manager, apiId, clientKey, constructorWorks ? System.currentTimeMillis() : 0, constructorWorks ? SystemClock.elapsedRealtime() : 0, null, null);
    }

    @Nullable
    public static ConnectionTelemetryConfiguration getConfig(com.google.android.gms.common.api.internal.u_2 u, ConnectionInfoClient g, int apiId) {
        ConnectionTelemetryConfiguration c = g.getTelemetryConfiguration();

        if (c != null && c.getMethodInvocationTelemetryEnabled()) {
            int[] w = c.getMethodInvocationMethodKeyAllowlist();
            if (w == null) {
                int[] b = c.getMethodInvocationMethodKeyDisallowlist();
                if (b != null && ArrayUtils.containsInt(b, apiId))
                    return null;
            } else if (!ArrayUtils.containsInt(w, apiId))
                return null;

            return u.p() < c.getMaxMethodInvocationsLogged() ? c : null;
        }
        return null;
    }

    @ExposedApi
    public TelemetryReporter(com.google.android.gms.common.api.internal.d_2 manager, int apiId, ApiKey clientKey, long startTime, long startElapsed, @Nullable String methodName, @Nullable String methodKey) {
        this.manager = manager;
        this.apiId = apiId;
        this.clientKey = clientKey;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    @Override
    @Experimental
    public final void onComplete(@NonNull Task task) {
        // Settings are read again at completion because they may have changed since create ran.
        if (!manager.e()) {
            return;
        }

        RootTelemetryConfiguration topConfig = RootTelemetryConfigManager.getInstance().getConfig();
        if (topConfig != null && !topConfig.getMethodInvocationTelemetryEnabled())
            return;
        com.google.android.gms.common.api.internal.u_2 m = manager.t(clientKey);
        if (m == null || !(m.s() instanceof ConnectionInfoClient))
            return;

        ConnectionInfoClient infoClient = (ConnectionInfoClient) m.s();
        // A zero startTime means create skipped timing, so timing stays off regardless of
        // configuration.
        boolean startTimeInitialized = startTime > 0L;
        int gCoreServiceId = infoClient.getGCoreServiceId();
        // Defaults used without root configuration: 0, 5000 and 100. With it, these become the
        // version, the batch period millis and the max invocations in batch; per-connection config
        // then replaces the last with its max invocations logged.
        int topSamplingProbability = 0;
        int topAllowedRequests = 5000;
        int topRefillingWindow = 100;
        if (topConfig != null) {
            startTimeInitialized &= topConfig.getMethodTimingTelemetryEnabled();
            topAllowedRequests = topConfig.getBatchPeriodMillis();
            topRefillingWindow = topConfig.getMaxMethodInvocationsInBatch();
            topSamplingProbability = topConfig.getVersion();
            if (infoClient.hasConnectionInfo() && !infoClient.isConnecting()) {
                ConnectionTelemetryConfiguration config = getConfig(m, infoClient, apiId);
                if (config == null) {
                    return;
                }

                // A connection config re-enables timing only if it allows timing and a start time
                // was captured.
                startTimeInitialized = config.getMethodTimingTelemetryEnabled() && this.startTime > 0L;
                topRefillingWindow = config.getMaxMethodInvocationsLogged();
            }
        }

        com.google.android.gms.common.api.internal.d_2 apiManager = this.manager;
        int connectionResultCode;
        int statusCode;
        // Success gives codes 0/0 and cancellation gives 100/-1. An ApiException gives its status
        // code plus its ConnectionResult error code, or -1 when absent; any other exception gives
        // 101/-1.
        if (task.isSuccessful()) {
            statusCode = 0;
            connectionResultCode = 0;
        } else if (task.isCanceled()) {
            statusCode = 100;
            connectionResultCode = -1;
        } else {
            Exception e = task.getException();
            if (e instanceof ApiException) {
                Status s = ((ApiException) e).getStatus();
                statusCode = s.getStatusCode();
                ConnectionResult c = s.getConnectionResult();
                if (c != null) {
                    connectionResultCode = c.getErrorCode();
                } else {
                    connectionResultCode = -1;
                }
            } else {
                statusCode = 101;
                connectionResultCode = -1;
            }
        }
        long startTime;
        long endTime;
        int elapsedTime;
        // Elapsed time comes from the monotonic clock; for example, startElapsed 1000 and a
        // current value of 1250 give 250. Without timing, both times are 0 and the elapsed value
        // is -1.
        if (startTimeInitialized) {
            startTime = this.startTime;
            endTime = System.currentTimeMillis();
            elapsedTime = (int) (SystemClock.elapsedRealtime() - this.startElapsed);
        } else {
            startTime = 0L;
            endTime = 0L;
            elapsedTime = -1;
        }
        // Both name fields are passed as null.
        MethodInvocation invocation = new MethodInvocation(this.apiId, statusCode, connectionResultCode, startTime, endTime, null, null, gCoreServiceId, elapsedTime);
        apiManager.H(invocation, topSamplingProbability, topAllowedRequests, topRefillingWindow);
    }
}
