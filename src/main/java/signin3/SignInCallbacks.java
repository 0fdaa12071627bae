/*
 * Binder callback interface through which a sign-in service reports a plain status, an account
 * with its status, or a revoke status.
 */
package signin3;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
	void onStatusReceived(Status status) throws RemoteException;
	void onAccountResult(GoogleSignInAccount account, Status status) throws RemoteException;
	void onRevokeResult(Status status) throws RemoteException;
}
