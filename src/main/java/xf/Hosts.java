package xf;

import android.os.Bundle;

/**
 * Holder of the listener type through which the analytics connector (app.analytics) hands
 * triggered messages to whoever registered it.
 */
public final class Hosts {

    private Hosts() {
    }

    /** Receives a message id and its data from ConditionalEventManager / UserPropertyManager. */
    public interface Host {
        void onMessage(int id, Bundle data);
    }
}
