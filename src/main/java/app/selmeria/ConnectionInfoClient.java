package app.selmeria;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

/**
 * A client that holds the connection info the services sent on connect (its telemetry
 * configuration and the services' id for it). TelemetryReporter only reports calls of such clients.
 */
public interface ConnectionInfoClient {
    boolean hasConnectionInfo();

    boolean isConnecting();

    ConnectionTelemetryConfiguration getTelemetryConfiguration();

    int getGCoreServiceId();
}
