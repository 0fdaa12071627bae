/*
 * Queues runnables and runs them when the host activity stops. getInstance locks on the activity
 * and looks up a notifier already registered under a fixed key on the activity's lifecycle
 * fragment. If none exists it creates one, and the constructor registers it under that key, so
 * repeated calls for one activity share a notifier. onStop swaps the list for an empty one under
 * the lock and runs the old entries outside it. Each queued runnable therefore runs once, and
 * runnables queued during a run wait for the next stop.
 */
package api.internal;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.MainThread;

/**
 * A {@link LifecycleCallback} that runs the queued runnables when the activity stops.
 */
@VisibleForTesting(otherwise = 2)
public final class LifecycleStopNotifier extends LifecycleCallback {

    /**
     * Guarded by this; onStop replaces it rather than clearing it.
     */
    public List<Runnable> runnables = new ArrayList<>();

    public LifecycleStopNotifier(LifecycleHost lifecycleFragment) {
        super(lifecycleFragment);
        mLifecycleFragment.addCallback(StringDecoder.decode("y{s"), this);
    }

    public static LifecycleStopNotifier getInstance(Activity activity) {
        // Locking on the activity keeps two threads from each creating and registering a notifier
        // for the same activity.
        synchronized (activity) {
            LifecycleHost fragment = LifecycleHelper.getFragment(activity);
            LifecycleStopNotifier callback =
                    fragment.getCallback(
                            StringDecoder.decode("y{s"), LifecycleStopNotifier.class);
            if (callback == null) {
                callback = new LifecycleStopNotifier(fragment);
            }
            return callback;
        }
    }

    public final synchronized void queueRunnable(Runnable runnable) {
        runnables.add(runnable);
    }

    @Override
    @MainThread
    public final void onStop() {
        List<Runnable> oldRunnables;
        synchronized (this) {
            oldRunnables = runnables;
            runnables = new ArrayList<>();
        }
        // Runs outside the lock, so other threads can keep queueing while these run.
        for (Runnable runnable : oldRunnables) {
            runnable.run();
        }
    }

    public static void queueRunnableFor(LifecycleStopNotifier notifier, Runnable runnable) {
        notifier.queueRunnable(runnable);
    }
}
