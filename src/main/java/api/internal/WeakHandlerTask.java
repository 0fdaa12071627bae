/*
 * ActivityGuard that holds its LifecycleStopNotifier only weakly and queues each added Runnable on
 * it. Once the notifier has been collected, adding a callback throws IllegalStateException.
 */
package api.internal;

import annotation.Internal;
import checks.CanIgnoreReturnValue;
import com.telnenor.security.StringDecoder;

import java.lang.ref.WeakReference;

public final class WeakHandlerTask extends ActivityGuard {
    public final WeakReference<LifecycleStopNotifier> ref;

    @Internal(otherwise = 2)
    public WeakHandlerTask(LifecycleStopNotifier notifier) {
        this.ref = new WeakReference<>(notifier);
    }

    @Override
    @CanIgnoreReturnValue
    public final ActivityGuard addCallback(Runnable run) {
        // The weak reference does not keep the notifier alive, so it must be rechecked on every
        // call.
        LifecycleStopNotifier notifier = this.ref.get();
        if (notifier == null) {
            throw new IllegalStateException(StringDecoder.decode("x}s"));
        } else {
            LifecycleStopNotifier.queueRunnableFor(notifier, run);
            // Returns itself so addCallback calls can be chained.
            return this;
        }
    }
}
