/*
 * Resolves ConnectionResult errors across the activity lifecycle. postResolution keeps at most one
 * pending ConnectionResultEntry and posts a ResolutionRunnable to a main-looper handler. That
 * runnable acts only while started is true, which onStart and onStop toggle. Outcomes come back
 * through onActivityResult, onCancel or a dismiss callback. Each one clears the pending entry and
 * then calls either onUserCancelled or onError. onSaveInstanceState and onCreate carry the pending
 * entry across recreation in the Bundle.
 */
package api.internal;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.base.zau;
import com.telnenor.security.StringDecoder;

import java.util.concurrent.atomic.AtomicReference;

import app.util.d0_2;
import androidx.annotation.Nullable;
import account.picker.ErrorHelper;

/**
 * Lifecycle callback that resolves {@link ConnectionResult} errors.
 */
public abstract class LifecycleResolutionCallback extends LifecycleCallback
        implements DialogInterface.OnCancelListener {

    /**
     * Handler on the main thread used to post resolutions.
     */
    public final Handler handler;

    /**
     * Used by ResolutionRunnable for resolutions and dialogs, and by onActivityResult to recheck
     * availability.
     */
    public final ErrorHelper apiAvailability;

    /**
     * A reference to a {@link ConnectionResultEntry} to be cached between the lifecycle events.
     */
    public final AtomicReference<ConnectionResultEntry> pendingResultRef;

    /**
     * Written by onStart and onStop and read by ResolutionRunnable through resolver.started;
     * volatile makes each write visible to the reader.
     */
    public volatile boolean started;

    @d0_2
    public LifecycleResolutionCallback(LifecycleHost lifecycleFragment, ErrorHelper apiAvailability) {
        super(lifecycleFragment);
        pendingResultRef = new AtomicReference<>(null);
        // A main-looper handler makes posted resolutions run on the main thread, whichever thread
        // calls postResolution.
        handler = new zau(Looper.getMainLooper());
        this.apiAvailability = apiAvailability;
    }

    /** The fragment this callback is attached to, for the runnables it posts. */
    public final com.google.android.gms.common.api.internal.LifecycleFragment getLifecycleFragment() {
        return mLifecycleFragment;
    }

    public abstract void onError(ConnectionResult result, int requestCode);

    public abstract void onUserCancelled();

    public final void resolveError(ConnectionResult connectionResult, int requestCode) {
        // Clearing before onError lets an onError override call postResolution again; its
        // compareAndSet needs null to succeed.
        pendingResultRef.set(null);
        onError(connectionResult, requestCode);
    }

    /** Clears the error resolutions that are waiting to be resolved. */
    public final void clearPending() {
        // Cleared before onUserCancelled for the same reason as in resolveError.
        pendingResultRef.set(null);
        onUserCancelled();
    }

    /**
     * Posts a Runnable that resolves the error presented by the result.
     */
    public final void postResolution(ConnectionResult connectionResult, int requestCode) {
        ConnectionResultEntry newEntry = new ConnectionResultEntry(connectionResult, requestCode);
        AtomicReference<ConnectionResultEntry> pendingConnectionResultRef = pendingResultRef;
        // compareAndSet succeeds only when no entry is pending. If another entry is present, the
        // new one is dropped without posting: with A pending, posting B does nothing. If the
        // reference became null in between, the loop retries.
        while (true) {
            boolean success = pendingConnectionResultRef.compareAndSet(null, newEntry);
            if (success) {
                handler.post(new ResolutionRunnable(this, newEntry));
                return;
            }
            ConnectionResultEntry current = pendingConnectionResultRef.get();
            if (current != null) {
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ConnectionResultEntry currentResult = pendingResultRef.get();
        switch (requestCode) {
            // Code 1 is the outer request code that ResolutionRunnable uses when it starts a
            // result's own resolution intent.
            case 1:
                // The resolution succeeded, so the entry is cleared and onUserCancelled runs.
                if (resultCode == Activity.RESULT_OK) {
                    clearPending();
                    return;
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    // The resolution was cancelled by the user.
                    if (currentResult == null) {
                        return;
                    }
                    // The error code comes from the result intent's extra when data is present;
                    // otherwise it is CANCELED.
                    int errorCode =
                            (data != null)
                                    ? data.getIntExtra(
                                    StringDecoder.decode("x\u007fv"),
                                    ConnectionResult.CANCELED)
                                    : ConnectionResult.CANCELED;
                    // The new result has no pending intent and uses the stored result's toString
                    // as its message.
                    ConnectionResult clientSideCancelled =
                            new ConnectionResult(
                                    errorCode,
                                    /*pendingIntent=*/ null,
                                    currentResult.getConnectionResult().toString());
                    // currentResult is non-null here, so this passes its own request code rather
                    // than -1.
                    resolveError(clientSideCancelled, getRequestCodeOrDefault(currentResult));
                    return;
                }
                // Any other result code falls through and reports the stored error unchanged.
                break;
            // Code 2 is the one ResolutionRunnable passes to zag, so availability is checked
            // again.
            case 2:
                int errorCode = apiAvailability.isGooglePlayServicesAvailable(getActivity());
                if (errorCode == ConnectionResult.SUCCESS) {
                    clearPending();
                    return;
                }
                if (currentResult == null) {
                    return;
                }
                // When both the stored error and the fresh check are 18, the method returns
                // without clearing, so the entry stays pending.
                if (currentResult.getConnectionResult().getErrorCode() == 18
                        && errorCode == 18) {
                    return;
                }
                break;
        }
        // Reached for unknown request codes, for other result codes under 1, and for failed
        // rechecks under 2.
        if (currentResult != null) {
            resolveError(
                    currentResult.getConnectionResult(), currentResult.getRequestCode());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A cancelled dialog becomes a CANCELED result under the pending entry's request code, or
        // -1 if nothing is pending.
        resolveError(
                new ConnectionResult(ConnectionResult.CANCELED, /*pendingIntent=*/ null),
                getRequestCodeOrDefault(pendingResultRef.get()));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state, the reference keeps the null it was given in the constructor.
        if (savedInstanceState == null) {
            return;
        }
        // An entry is rebuilt only when the saved flag is true. A missing error code reads as 0
        // and a missing request code as -1.
        pendingResultRef.set(
                savedInstanceState.getBoolean(StringDecoder.decode("x\u007fw"), false)
                        ? new ConnectionResultEntry(
                        new ConnectionResult(
                                savedInstanceState.getInt(StringDecoder.decode("x\u007ft"), 0),
                                (PendingIntent)
                                        savedInstanceState.getParcelable(StringDecoder.decode("x\u007fu"))),
                        savedInstanceState.getInt(StringDecoder.decode("x\u007fz"), -1))
                        : null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ConnectionResultEntry resultEntry = pendingResultRef.get();
        if (resultEntry == null) {
            return;
        }
        // This flag is what onCreate tests. The resolution PendingIntent may be null and is then
        // restored as null.
        outState.putBoolean(StringDecoder.decode("x\u007fw"), true);
        outState.putInt(StringDecoder.decode("x\u007fz"), resultEntry.getRequestCode());
        outState.putInt(
                StringDecoder.decode("x\u007ft"), resultEntry.getConnectionResult().getErrorCode());
        outState.putParcelable(
                StringDecoder.decode("x\u007fu"), resultEntry.getConnectionResult().getResolution());
    }

    public static final int getRequestCodeOrDefault(@Nullable ConnectionResultEntry entry) {
        // -1 stands for no pending entry.
        return entry == null ? -1 : entry.getRequestCode();
    }

    /**
     * Lets ResolutionRunnable report an error through resolveError.
     */
    public static void resolveErrorFor(
        LifecycleResolutionCallback lifecycleResolutionCallback,
        ConnectionResult result,
        int requestCode
    ) {
        lifecycleResolutionCallback.resolveError(result, requestCode);
    }

    /**
     * Lets DialogDismissCallback clear the pending entry.
     */
    public static void clearPendingFor(LifecycleResolutionCallback lifecycleFragment) {
        lifecycleFragment.clearPending();
    }
}
