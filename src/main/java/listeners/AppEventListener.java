/*
 * Keeps its broadcast receiver registered only while something needs it: either setEnabled(true)
 * was called or at least one state listener is registered. When neither holds, the receiver is
 * unregistered. setEnabled, register and unregister each change that state under the instance lock
 * and then call updateReceiver to reconcile. Subclasses decode broadcasts in onReceive and pass
 * the states to handleState, which fans them out to the listeners.
 */
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.HashSet;
import java.util.Set;

import app.compat.PrefixedLogger;

/**
 * Base of a receiver of state broadcasts: the broadcast receiver is registered while it is enabled
 * or while a state listener is registered, and the states it reads go to the registered listeners.
 */
public abstract class AppEventListener<StateT> {
    public final PrefixedLogger logger;
    private final IntentFilter filter;
    private final Context context;
    private final Set<StateUpdatedListener<StateT>> stateListeners = new HashSet<>();
    private BroadcastReceiver receiver;
    private volatile boolean enabled;

    protected AppEventListener(PrefixedLogger logger, IntentFilter filter, Context context) {
        this.logger = logger;
        this.filter = filter;
        Context appContext = context.getApplicationContext();
        // Registration is made on the application context when one exists, and otherwise on the
        // given context.
        this.context = appContext != null ? appContext : context;
    }

    /** Reads one broadcast. */
    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateReceiver();
    }

    public final synchronized void register(StateUpdatedListener<StateT> listener) {
        logger.debug("registerListener");
        stateListeners.add(listener);
        updateReceiver();
    }

    public final synchronized void unregister(StateUpdatedListener<StateT> listener) {
        logger.debug("unregisterListener");
        stateListeners.remove(listener);
        updateReceiver();
    }

    /** Hands the state to every registered listener. */
    public synchronized void handleState(StateT state) {
        // Iterates over a copy, so a listener that registers or unregisters during onStateUpdate
        // does not disturb the loop.
        for (StateUpdatedListener<StateT> listener : new HashSet<>(stateListeners)) {
            listener.onStateUpdate(state);
        }
    }

    private void updateReceiver() {
        // For example, when disabled with one listener, wanted is true and a receiver is created.
        // Unregistering that listener then makes wanted false and removes it.
        boolean wanted = enabled || !stateListeners.isEmpty();
        // The null checks keep registration to at most one receiver and prevent unregistering the
        // same one twice.
        if (wanted && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    AppEventListener.this.onReceive(context, intent);
                }
            };
            context.registerReceiver(receiver, filter);
        } else if (!wanted && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
