/*
 * Client side of a binder sign-in service. Each method writes the callbacks binder and then the
 * options into a parcel from zba(), then sends it under its own transaction code: 101 for sign-in,
 * 102 for sign-out and 103 for revoke.
 */
package signin3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class SignInServiceProxy extends zba implements IInterface {

	public SignInServiceProxy(IBinder binder) {
		super(binder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsx}"));
	}

	public final void revokeAccess(SignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException {
		// The write order, callbacks before options, must match the order in which the receiving
		// side reads them.
		Parcel parcel = this.zba();
		zbc.zbd(parcel, callbacks);
		zbc.zbc(parcel, options);
		this.zbb(103, parcel);
	}

	public final void signOutClient(SignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException {
		Parcel parcel = this.zba();
		zbc.zbd(parcel, callbacks);
		zbc.zbc(parcel, options);
		this.zbb(102, parcel);
	}

	public final void signInClient(SignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException {
		Parcel parcel = this.zba();
		zbc.zbd(parcel, callbacks);
		zbc.zbc(parcel, options);
		this.zbb(101, parcel);
	}
}
