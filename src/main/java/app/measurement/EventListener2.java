/*
 * Callback that receives one event as an origin, name, parameter bundle and timestamp.
 */
package app.measurement;

import android.os.Bundle;

import annotations.Experimental;

public interface EventListener2 {
    @Experimental
    public abstract void onEvent(String origin, String name, Bundle params, long timestamp);
}
