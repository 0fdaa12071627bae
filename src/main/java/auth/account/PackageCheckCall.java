/*
 * Asks the bound service about a package name and maps the returned status to a result for the
 * fallback path of AuthUtil.checkAppPermission. It uses the same status rules as that method's
 * Task-based branch, so both paths give the same result or exception.
 */
package auth.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.logging.TaggedLogger;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.internal.auth.zzby;
import com.google.android.gms.internal.auth.zze;
import com.telnenor.security.StringDecoder;

import java.io.IOException;

public final class PackageCheckCall implements RemoteCall {
    public final String packageName;

    public PackageCheckCall(String str) {
        this.packageName = str;
    }

    @Override
    public final Object execute(IBinder iBinder) throws RemoteException, IOException, AuthException {
        Bundle bundle = zze.zzb(iBinder).zzg(this.packageName);
        AuthUtil.requireResult(bundle);
        String string = bundle.getString(StringDecoder.decode("}xpy{"));
        Intent intent = (Intent) bundle.getParcelable(StringDecoder.decode("~zsu{"));
        zzby status = zzby.zza(string);
        // Only the zzc status yields TRUE. A status accepted by zzby.zzb is logged and throws
        // UserRecoverableAuthException with the reply's Intent, and any other status throws
        // AuthException with the raw status string.
        if (zzby.zzc.equals(status)) {
            return Boolean.TRUE;
        } else if (zzby.zzb(status)) {
            TaggedLogger logger = AuthUtil.getLogger();
            String valueOf = String.valueOf(status);
            logger.log(StringDecoder.decode("~zsuz").concat(valueOf));
            throw new UserRecoverableAuthException(string, intent);
        } else {
            throw new AuthException(string);
        }
    }
}
