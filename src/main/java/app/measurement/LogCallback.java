/*
 * Callback for a finished request with its name, status, error, body bytes and headers.
 */
package app.measurement;

import annotation.Experimental;

import java.util.Map;

@Experimental
public interface LogCallback {
    void onResult(String name, int status, Throwable error, byte[] body, Map headers);
}
