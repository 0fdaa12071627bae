// Stand-in for play-services-auth-base's internal bound-service call (not served): AuthUtil.callService
// runs execute on the binder of the bound account service and returns its result.
package auth.account;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

public interface RemoteCall {
    Object execute(IBinder binder) throws RemoteException, IOException, AuthException;
}
