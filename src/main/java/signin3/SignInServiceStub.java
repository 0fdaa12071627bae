/*
 * Receiving side of SignInService: dispatches incoming binder transactions by code to the abstract
 * methods that SignInServiceImpl implements.
 */
package signin3;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth_api.zbb;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class SignInServiceStub extends zbb implements SignInService {

	public SignInServiceStub() {
		super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsx~"));
	}

	// Transaction 1 signs the client out, transaction 2 clears the cached credentials
	@Override
	public final boolean zba(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case 1:
			this.signOutClient();
			break;
		case 2:
			this.clearCredentials();
			break;
		default:
			// Any other code returns false, and the data and reply parcels are never read or
			// written.
			return false;
		}

		return true;
	}
}
