/*
 * Clears a token over a bound service binder for the fallback path of AuthUtil.clearTokenInternal,
 * sending the caller-info bundle that method filled.
 */
package auth.account;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zze;
import com.telnenor.security.StringDecoder;

import java.io.IOException;

public final class ClearTokenCall implements RemoteCall {
    public final String accountName;
    public final Bundle options;

    public ClearTokenCall(String accountName, Bundle options) {
        this.accountName = accountName;
        this.options = options;
    }

    @Override
    public final Object execute(IBinder iBinder) throws RemoteException, IOException, AuthException {
        Bundle bundle = zze.zzb(iBinder).zzd(this.accountName, this.options);
        AuthUtil.requireResult(bundle);
        String string = bundle.getString(StringDecoder.decode("}xpy{"));
        // Success is signalled only by this boolean flag. When the flag is false or absent, the
        // status string becomes the AuthException message; a null reply has already failed above
        // with IOException.
        if (bundle.getBoolean(StringDecoder.decode("~zsty"))) {
            return null;
        }
        throw new AuthException(string);
    }
}
