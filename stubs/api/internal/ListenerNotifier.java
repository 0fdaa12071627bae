/*
 * Stand-in for the services library's task that is bound to one connection state (the bundled
 * code names it ListenerNotifier, and t0_2 where CallbackHandler2 runs it): posted through the
 * state holder (s_2.f), it runs on the client's looper under the holder's lock, and only while its
 * state is still the holder's current one. Called members only.
 */
package api.internal;

import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.common.api.internal.s_2;

public abstract class ListenerNotifier {
    private final r_2 state;

    protected ListenerNotifier(r_2 state) {
        this.state = state;
    }

    public abstract void execute();

    public final void b(s_2 holder) {
        holder.lock.lock();
        try {
            if (holder.state == state) {
                execute();
            }
        } finally {
            holder.lock.unlock();
        }
    }
}
