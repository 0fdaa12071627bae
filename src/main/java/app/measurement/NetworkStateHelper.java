/*
 * Reports whether the device has a connected active network, treating any inability to ask as
 * offline.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Internal component for querying network connectivity state.
 *
 */
public final class NetworkStateHelper extends StartableComponent {
    public NetworkStateHelper(AppEventDispatcher appEventDispatcher) {
        super(appEventDispatcher);
    }

    /**
     * Returning false reports that startup does no work of its own.
     */
    @Override
    public final boolean doStart() {
        return false;
    }

    public final boolean isNetworkConnected() {
        // Throws unless the component has been started.
        assertStarted();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.service.getContext().getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyu"));
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // without permission the network counts as not connected
            }
        }
        // A missing manager, a denied permission or no active network all leave networkInfo null
        // and yield false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
