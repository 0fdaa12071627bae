/*
 * Holds the outcome of a request (url, status, error, body and headers) so it can be delivered to
 * a LogCallback later, on the thread that runs it; run passes the values to onResult unchanged.
 */
package app.measurement;

import java.util.Map;

import annotation.WorkerThread;
import app.selmeria.Preconditions2;

@WorkerThread
public final class ResultDispatcher implements Runnable {
    public final LogCallback handlerRef;
    public final int statusCode;
    public final Throwable error;
    public final byte[] body;
    public final String url;
    public final Map headers;

    public ResultDispatcher(String url, LogCallback callback, int statusCode, Throwable error, byte[] body, Map headers, Object marker) {
        // The callback is checked at construction, so a missing callback fails where the result is
        // created and not later when run executes.
        Preconditions2.checkNotNull(callback);
        this.handlerRef = callback;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.handlerRef.onResult(this.url, this.statusCode, this.error, this.body, this.headers);
    }
}
