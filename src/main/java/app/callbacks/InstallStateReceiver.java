/*
 * Receives install-status broadcasts, turns them into SplitSessionState objects and passes them to
 * registered listeners. onReceive parses the intent's bundle. When the status is 3 and the state
 * source supplies an UpdateJob, extraction of the required modules runs first and a
 * SessionBroadcastTask continues afterwards; any other state notifies listeners at once. Adding,
 * removing and notifying listeners are synchronized on the instance, and notification iterates
 * over a copy. getInstance keeps one instance per process in a static field.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.telnenor.security.StringDecoder;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.compat.PrefixedLogger;
import listeners.AppEventListener;

public final class InstallStateReceiver extends AppEventListener {

    @annotation.Internal
    public InstallStateReceiver(Context context, IdentityConverter stateSource) {
        // The superclass receives a logger, an IntentFilter built from fixed keys, and the
        // context.
        super(new PrefixedLogger(StringDecoder.decode("")), new IntentFilter(StringDecoder.decode("")), context);
        this.stateSource = stateSource;
    }

 
    public final IdentityConverter stateSource;
    
    /**
     * Bound to the main looper, so work posted by dispatchState runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
   
    /**
     * LinkedHashSet keeps registration order and ignores a listener that is registered twice.
     */
    public final Set listeners = (Set) (new LinkedHashSet());


    /**
     * Posts instead of calling directly, so listeners run later on the main thread whatever thread
     * calls this. status and errorCode replace the values carried in state.
     */
    public static void dispatchState(InstallStateReceiver receiver, SplitSessionState state, int status, int errorCode) {
        Handler handler = receiver.mainHandler;

        handler.post(new StateNotifyTask(receiver, state, status, errorCode));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra(StringDecoder.decode(""));
        // Intents without the bundle extra are ignored.
        if (bundle == null) {
            return;
        } else {
            SplitSessionState state = SplitSessionState.fromBundle(bundle);
            PrefixedLogger logger = this.logger;
            logger.debug(StringDecoder.decode(""), state);
            // The state source may return null; status 3 is then handled like any other status.
            UpdateJob resultListener = this.stateSource.get();
            if (state.getStatus() == 3 && resultListener != null) {
                List requiredModules = state.getRequiredModules();
                resultListener.startExtraction(requiredModules, new SessionBroadcastTask(this, state, intent, context));
            } else {
                this.notifyListeners(state);
            }
        }
    }

    public final synchronized void addListener(SplitStateListener l) {
        this.listeners.add(l);
    }

    public final synchronized void removeListener(SplitStateListener l) {
        this.listeners.remove(l);
    }

    public final synchronized void notifyListeners(SplitSessionState state) {
        // Iterates over a copy, so a listener that adds or removes listeners during its callback
        // does not disturb this loop.
        Iterator iterator = (new LinkedHashSet(this.listeners)).iterator();

        while (iterator.hasNext()) {
            SplitStateListener listener = (SplitStateListener) iterator.next();
            listener.onStateUpdate(state);
        }

        // The superclass's handleState runs after the local listeners, still holding this
        // instance's lock.
        super.handleState(state);
    }

    public static final  PrefixedLogger getTaskHandleOf(InstallStateReceiver receiver) {
        return receiver.logger;
    }

    @annotation.Nullable
    public static InstallStateReceiver instance;

    /**
     * Synchronized on the class, so concurrent first calls create only one receiver. Later calls
     * ignore their context argument and return the stored instance.
     */
    public static  synchronized InstallStateReceiver getInstance(Context context) {
        if (instance == null) {
            InstallStateReceiver stateReceiver = new InstallStateReceiver(context, Converters.IDENTITY);
            instance = stateReceiver;
        }

        return instance;
    }
}
