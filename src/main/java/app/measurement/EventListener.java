/*
 * Callback that receives each event as an origin, a name and a parameter bundle.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params);
}
