/*
 * Binder interface for remotely signing the client out or clearing credentials.
 */
package signin3;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInService extends IInterface {

	void signOutClient() throws RemoteException;
	void clearCredentials() throws RemoteException;

}
