/*
 * When executed, reports a fresh ConnectionResult with code 16 and a null second argument to the
 * stored callback, whatever state came before. The @GuardedBy mark means execute expects mLock to
 * be held.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.r_2;

import concurrent.GuardedBy;
import app.selmeria.BaseClient;

public final class FailureNotifyTask extends ListenerNotifier {
    public final BaseClient.ConnectionResultCallback listener;

    public FailureNotifyTask(ConnectClientsStep step, r_2 notifier, BaseClient.ConnectionResultCallback listener) {
        super(notifier);
        this.listener = listener;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        listener.onConnectionResult(new ConnectionResult(16, null));
    }
}
