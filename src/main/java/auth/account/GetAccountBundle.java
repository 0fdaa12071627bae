/*
 * Fetches account data as a Bundle over a bound service binder for the fallback path of
 * AuthUtil.getAccountInfo.
 */
package auth.account;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zze;
import com.telnenor.security.StringDecoder;

import java.io.IOException;

public final class GetAccountBundle implements RemoteCall {
    public final Account account;

    public GetAccountBundle(Account account) {
        this.account = account;
    }

    @Override
    public final Object execute(IBinder iBinder) throws RemoteException, IOException {
        Account account = this.account;
        Bundle bundle = zze.zzb(iBinder).zzf(account);
        // A non-null bundle is returned as received, with no status decoding; null becomes an
        // IOException.
        if (bundle != null) {
            return bundle;
        }
        throw new IOException(StringDecoder.decode("~zp|}"));
    }
}
