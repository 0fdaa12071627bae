/*
 * A BroadcastReceiver bound to an AppEventDispatcher that tracks network connectivity. register
 * subscribes to one broadcast action and records the current state. onReceive compares each new
 * reading with the stored one. unregister detaches the receiver and clears its state. Only a
 * change in the reading posts a ConsentUpdateRunnable to the foreground thread. register and
 * unregister assert that they run on the service manager's foreground thread, and both are guarded
 * by the registered flag.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Experimental;
import annotation.MainThread;
import app.selmeria.Preconditions2;
import app.util.ExposedApi;

/**
 * Watches connectivity changes and passes them on to the dispatcher.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {

    public final AppEventDispatcher appService;
    /**
     * Holds the last connectivity reading; it is false whenever the receiver is not registered.
     */
    public boolean connected;
    /**
     * Guards register and unregister, so repeated calls of either do nothing.
     */
    public boolean registered;

    @ExposedApi
    public static final String TAG = ConnectivityReceiver.class.getName();


    @Experimental
    public final void register() {
        // The dispatcher must be ready before any registration work starts.
        appService.checkReady();

        appService.getServiceManager().assertOnForegroundThread();
        // An early return here keeps the receiver from being registered with the context twice.
        if (this.registered) return;
        appService.getContext().registerReceiver(
                this,
                new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zz")));
        // The state is captured at registration, so a later broadcast posts work only if the
        // reading differs from this value.
        this.connected = appService.getHttpClient().isNetworkConnected();
        LogWriter logWriter = appService.getLogger().getVerboseLogger();
        Boolean connected = this.connected;
        logWriter.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~z{"), connected);
        // registered is set only after registerReceiver has returned without throwing.
        this.registered = true;
    }


    @Experimental
    public final void unregister() {
        this.appService.checkReady();
        this.appService.getServiceManager().assertOnForegroundThread();
        this.appService.getServiceManager().assertOnForegroundThread();
        if (!this.registered) {
            return;
        }
        this.appService.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zt"));
        this.registered = false;
        // connected is cleared, and the next register reads the state afresh.
        this.connected = false;
        Context context = this.appService.getContext();
        try {
            context.unregisterReceiver(this);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // unregisterReceiver throws IllegalArgumentException when the context does not know
            // this receiver. The exception is logged, and the flags are already reset.
            this.appService.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zu"), illegalArgumentException);
        }
    }


    @MainThread
    @Override
    public final void onReceive(Context context, Intent intent) {
        appService.checkReady();
        String action = intent.getAction();
        appService.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{|"), action);
        // The action must match the one used for the IntentFilter in register; any other action is
        // logged as a warning and ignored.
        if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zz").equals(action)) {
            appService.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{}"), action);
            return;
        }
        boolean bl2 = appService.getHttpClient().isNetworkConnected();
        // Example: connected is false and the new reading is true. The field becomes true and one
        // ConsentUpdateRunnable(true) is posted. A later broadcast that still reads true posts
        // nothing.
        if (this.connected != bl2) {
            this.connected = bl2;
            appService.getServiceManager().postForeground(new ConsentUpdateRunnable(this, bl2));
        }
    }

    public ConnectivityReceiver(AppEventDispatcher appService) {
        Preconditions2.checkNotNull(appService);
        this.appService = appService;
    }

    /**
     * This static accessor lets ConsentUpdateRunnable reach the dispatcher from outside the
     * receiver.
     */
    public static AppEventDispatcher getAppService(ConnectivityReceiver receiver) {
        return receiver.appService;
    }
}
