/*
 * Stand-in for the services library's obfuscated API manager (one per process) that the bundled
 * client code calls as d_2. It keeps one connection (u_2) per API key, queues the calls of a
 * GoogleApi on it and runs them once the client is connected. Without the services APK the
 * availability check fails and every queued call fails with that ConnectionResult, as on a device
 * without the services. Called members only.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import account.picker.ErrorHelper;
import api.internal.ApiCall;
import api.internal.ApiKey;
import api.internal.ApiLifecycleCallback;
import api.internal.StatusExceptionFactory;
import api.internal.TaskApiCall2;
import api.internal.TaskApiCall3;
import app.result.GoogleApi;

public class d_2 {

    /** Status of calls that were still running when the user signed out. */
    public static final Status R = new Status(4, "The user must be signed in to make this API call.");

    private static final Object lock = new Object();
    private static d_2 instance;

    public final Context context;
    public final Handler handler;
    public final ErrorHelper availability;
    public final Map<ApiKey, u_2> connections = new ConcurrentHashMap<>();
    private ApiLifecycleCallback lifecycleCallback;

    d_2(Context context, Looper looper, ErrorHelper availability) {
        this.context = context;
        this.handler = new Handler(looper);
        this.availability = availability;
    }

    public static d_2 y(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new d_2(context.getApplicationContext(), Looper.getMainLooper(), ErrorHelper.getInstance());
            }
            return instance;
        }
    }

    /** Sign-out: every connection drops its client, so calls after it connect anew. */
    public static void a() {
        synchronized (lock) {
            if (instance != null) {
                for (u_2 connection : instance.connections.values()) {
                    connection.disconnectAndFail(R);
                }
            }
        }
    }

    public static Handler o(d_2 manager) {
        return manager.handler;
    }

    public static Map<ApiKey, u_2> C(d_2 manager) {
        return manager.connections;
    }

    /** Runs a task call of the API and returns the task it completes. */
    public <O, ResultT> Task<ResultT> execute(GoogleApi<O> api, int method,
            TaskApiCall3 call, StatusExceptionFactory exceptionFactory) {
        TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();
        enqueue(api, new TaskApiCall2(method, call, source, exceptionFactory));
        return source.getTask();
    }

    /** Queues the call on the API's connection, creating the connection on first use. */
    public void enqueue(GoogleApi<?> api, ApiCall call) {
        handler.post(() -> {
            ApiKey key = api.getApiKey();
            u_2 connection = connections.get(key);
            if (connection == null) {
                connection = new u_2(this, api);
                connections.put(key, connection);
            }
            connection.run(call);
        });
    }

    /** Telemetry is reported only with a bound services APK. */
    public boolean e() {
        return false;
    }

    public u_2 t(ApiKey key) {
        return connections.get(key);
    }

    public void H(MethodInvocation invocation, int samplingProbability, long allowedRequests, int refillingWindow) {
        // Nothing is uploaded without the services APK.
    }

    public void b(ApiLifecycleCallback callback) {
        synchronized (lock) {
            lifecycleCallback = callback;
        }
    }

    public void c(ApiLifecycleCallback callback) {
        synchronized (lock) {
            if (lifecycleCallback == callback) {
                lifecycleCallback = null;
            }
        }
    }

    /** An error the user could resolve: shown as a notification when no activity resolves it. */
    public void I(ConnectionResult result, int requestCode) {
        if (availability.isUserResolvableError(result.getErrorCode())) {
            availability.showErrorNotification(context, result);
        }
    }

    /** The user cancelled a resolution: the connections that waited for it try again. */
    public void J() {
        for (u_2 connection : connections.values()) {
            handler.post(connection::retry);
        }
    }
}
