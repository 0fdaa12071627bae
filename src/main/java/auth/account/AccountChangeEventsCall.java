/*
 * Sends a prepared AccountChangeEventsRequest over a bound service binder and returns the reply's
 * event list. AuthUtil.getAccountChangeEvents runs it through callService when its Task-based path
 * is skipped or fails with ApiException.
 */
package auth.account;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.internal.auth.zze;

import java.io.IOException;

public final class AccountChangeEventsCall implements RemoteCall {
    public final AccountChangeEventsRequest request;

    public AccountChangeEventsCall(AccountChangeEventsRequest accountChangeEventsRequest) {
        this.request = accountChangeEventsRequest;
    }

    @Override
    public final Object execute(IBinder iBinder) throws RemoteException, IOException, AuthException {
        AccountChangeEventsResponse response = zze.zzb(iBinder).zzh(this.request);
        // A null response is raised here as the IOException from ensureNotNull, before getEvents
        // is ever called.
        AuthUtil.requireResult(response);
        return response.getEvents();
    }
}
