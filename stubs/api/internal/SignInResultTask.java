/*
 * Stand-in for the services library's task that carries the sign-in service's answer
 * (WeakSignInCallback, the ConnectionInfo) to the connecting state (o_2) on the client's looper. Called members only.
 */
package api.internal;

import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.signin.internal.zak;

import service.ConnectionInfo;

public final class SignInResultTask extends ListenerNotifier {
    private final o_2 manager;
    private final zak response;

    public SignInResultTask(ConnectionInfo callback, o_2 manager, r_2 state, zak response) {
        super(state);
        this.manager = manager;
        this.response = response;
    }

    @Override
    public final void execute() {
        o_2.onSignInResult(manager, response);
    }
}
