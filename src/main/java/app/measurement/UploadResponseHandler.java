/*
 * Adapts the LogCallback result shape to AppEventDispatcher: onResult drops the name and headers
 * and forwards status, error and body, with the tag fixed at construction.
 */
package app.measurement;

import java.util.Map;

public final class UploadResponseHandler implements LogCallback {
    public final AppEventDispatcher sink;
    public final String tag;

    @Override
    public final void onResult(String name, int status, Throwable error, byte[] body, Map headers) {
        sink.onUploadFailure(status, error, body, tag);
    }

    public UploadResponseHandler(AppEventDispatcher dispatcher, String tag) {
        sink = dispatcher;
        this.tag = tag;
    }
}
