/*
 * Acts on one pending entry on the main thread, after postResolution posts it. It tries the
 * options in turn. First it launches the result's own resolution under request code 1. Next, if
 * getErrorResolution finds one, it shows a resolution through zag under code 2. For error 18 it
 * shows a dialog and registers a DialogDismissCallback. Failing all of these, it reports the error
 * through resolveErrorFor.
 */
package api.internal;

import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

import androidx.annotation.MainThread;
import app.selmeria.Preconditions2;

/**
 * Runnable that tries to resolve the error in the provided {@link
 * ConnectionResult}.
 */
public final class ResolutionRunnable implements Runnable {

    public final ConnectionResultEntry connectionResultEntry;
    public final LifecycleResolutionCallback resolver;

    public ResolutionRunnable(
            LifecycleResolutionCallback resolver, ConnectionResultEntry connectionResultEntry) {
        this.resolver = resolver;
        this.connectionResultEntry = connectionResultEntry;
    }

    @Override
    @MainThread
    public final void run() {
        // Only resolve while the callback is started.
        if (!resolver.started) {
            // When stopped it does nothing and the entry stays pending; postResolution then posts
            // nothing new while that entry is set.
            return;
        }
        ConnectionResult connectionResult = connectionResultEntry.getConnectionResult();
        if (connectionResult.hasResolution()) {
            // The entry's own request code goes inside the intent, and outer code 1 routes the
            // answer to case 1 in onActivityResult.
            resolver.getLifecycleFragment().startActivityForResult(
                    GoogleApiActivity.zaa(
                            resolver.getActivity(),
                            Preconditions2.checkNotNull(connectionResult.getResolution()),
                            connectionResultEntry.getRequestCode(),
                            false),
                    1);
            return;
        }
        if (resolver.apiAvailability.getErrorResolution(
                resolver.getActivity(), connectionResult.getErrorCode(), /*resolvingError=*/ null)
                != null) {
            // The resolver is passed as well, which implements DialogInterface.OnCancelListener.
            resolver.apiAvailability.zag(
                    resolver.getActivity(),
                    resolver.getLifecycleFragment(),
                    connectionResult.getErrorCode(),
                    2,
                    resolver);
            return;
        }
        if (connectionResult.getErrorCode() == 18) {
            // Passes the resolver, an OnCancelListener, so cancelling this dialog reaches its
            // onCancel.
            Dialog dialog = resolver.apiAvailability.zab(resolver.getActivity(), resolver);
            resolver.apiAvailability.zac(
                    resolver.getActivity().getApplicationContext(),
                    new DialogDismissCallback(this, dialog));
            return;
        }
        // Nothing could be shown, so the error goes straight to onError with the entry's request
        // code.
        LifecycleResolutionCallback.resolveErrorFor(resolver, connectionResult, connectionResultEntry.getRequestCode());
    }
}
