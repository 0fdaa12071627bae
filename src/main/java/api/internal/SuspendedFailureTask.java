/*
 * When executed, hands its stored ConnectionResult to o_2.C along with the step's manager2. The
 * @GuardedBy mark means execute expects the mLock lock to be held.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.api.internal.r_2;

import concurrent.GuardedBy;

public final class SuspendedFailureTask extends ListenerNotifier {
    public final ConnectionResult result;
    public final ConnectClientsStep step;

    public SuspendedFailureTask(ConnectClientsStep step, r_2 notifier, ConnectionResult result) {
        super(notifier);
        this.step = step;
        this.result = result;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        o_2.C(step.manager2, result);
    }
}
