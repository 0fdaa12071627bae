/*
 * Stand-in for the services library's obfuscated per-API connection that the bundled client
 * code calls as u_2. It owns the API's client, queues calls until the client is connected and
 * runs them then; when the availability check or the connection fails, each queued call fails
 * with the ConnectionResult's status. Called members only.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import api.internal.ApiCall;
import app.result.Api;
import app.result.GoogleApi;
import app.selmeria.AvailabilityResolver;
import app.selmeria.BaseClient;

public class u_2 implements BaseClient.ConnectionListener {

    public final d_2 O;
    private final GoogleApi<?> api;
    private final LinkedList<ApiCall> queue = new LinkedList<>();
    private Api.ApiOptions2 client;
    private ConnectionResult lastResult;
    private int calls;
    private int loggedCalls;

    u_2(d_2 manager, GoogleApi<?> api) {
        this.O = manager;
        this.api = api;
    }

    public static Api.ApiOptions2 r(u_2 connection) {
        return connection.client;
    }

    public Api.ApiOptions2 s() {
        return client;
    }

    /** Counts a call whose telemetry is logged (TelemetryReporter). */
    public void D() {
        loggedCalls++;
    }

    /** Number of calls run through this connection. */
    public int p() {
        return calls;
    }

    public static void x(u_2 connection, int cause) {
        connection.onSuspended(cause);
    }

    void run(ApiCall call) {
        if (client != null && client.isConnected()) {
            execute(call);
            return;
        }
        queue.add(call);
        if (client == null || !client.isConnecting()) {
            connect();
        }
    }

    private void connect() {
        if (client == null) {
            client = api.buildClient(O.handler.getLooper());
        }
        int code = new AvailabilityResolver(O.availability).resolveAvailability(O.context, client);
        if (code != ConnectionResult.SUCCESS) {
            E(new ConnectionResult(code, null), null);
            return;
        }
        client.connect(this);
    }

    private void execute(ApiCall call) {
        calls++;
        try {
            call.doExecute(this);
        } catch (DeadObjectException e) {
            client.disconnect("DeadObjectException thrown while running ApiCall.");
            call.onFailure(new Status(ConnectionResult.SERVICE_DISABLED));
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        O.handler.post(() -> {
            if (result.isSuccess()) {
                lastResult = null;
                List<ApiCall> pending = new ArrayList<>(queue);
                queue.clear();
                for (ApiCall call : pending) {
                    execute(call);
                }
            } else {
                E(result, null);
            }
        });
    }

    /** Sign-in failed: reported like any other connection failure. */
    public void F(ConnectionResult result) {
        E(result, null);
    }

    /** The connection failed: every queued call fails with the result's status. */
    public void E(ConnectionResult result, Exception exception) {
        lastResult = result;
        List<ApiCall> pending = new ArrayList<>(queue);
        queue.clear();
        for (ApiCall call : pending) {
            if (exception != null) {
                call.onException(exception);
            } else {
                call.onFailure(new Status(result, "API: " + api.getApiKey().b() + " is not available on this device. Connection failed with: " + result));
            }
        }
    }

    public ConnectionResult getLastResult() {
        return lastResult;
    }

    void onSuspended(int cause) {
        if (client != null) {
            client.disconnect("connection suspended: " + cause);
        }
        retry();
    }

    void retry() {
        if (!queue.isEmpty()) {
            connect();
        }
    }

    void disconnectAndFail(Status status) {
        List<ApiCall> pending = new ArrayList<>(queue);
        queue.clear();
        for (ApiCall call : pending) {
            call.onFailure(status);
        }
        if (client != null) {
            client.disconnect();
        }
    }
}
