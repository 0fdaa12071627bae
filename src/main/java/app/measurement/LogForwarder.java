/*
 * Implements LogCallback by passing every network result, with all its arguments unchanged, to the
 * dispatcher's onNetworkResponse.
 */
package app.measurement;

import java.util.Map;

public final class LogForwarder implements LogCallback {
    public final AppEventDispatcher dispatcher;

    @Override
    public final void onResult(String url, int statusCode, Throwable error, byte[] body, Map headers) {
        dispatcher.onNetworkResponse(url, statusCode, error, body, headers);
    }

    public LogForwarder(AppEventDispatcher appEventDispatcher) {
        this.dispatcher = appEventDispatcher;
    }
}
