package app.measurement;

import android.os.Bundle;

import annotations.Experimental;

/**
 * Interface definition for a callback to be invoked when an event is triggered.
 */
public interface EventCallback {


    /**
     * Called when an event is triggered.
     *
     * @param name   The delivered event name.
     * @param origin The origin the event came from.
     * @param params The event parameters, represented as a Bundle.
     * @param timestampMillis The event timestamp.
     */
    @Experimental
    void onEvent(String name, String origin, Bundle params, long timestampMillis);
}
