/*
 * Binder base for callback objects hosted in this process: it registers itself under an interface
 * descriptor. onTransact checks the interface token of each application-level call before passing
 * it to dispatchTransaction.
 */
package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.StringDecoder;

public class AppSetStubBase extends Binder implements IInterface
{
	@Override
	public final IBinder asBinder()
	{
		return this;
	}

	@Override
	public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException
	{	
		// 16777215 is IBinder.LAST_CALL_TRANSACTION, and higher codes are system transactions,
		// offered first to Binder's own handling. Lower codes must carry a matching token, or
		// enforceInterface throws SecurityException.
		if (code > 16777215)
		{
			if (super.onTransact(code, data, reply, flags)) return true;
		}
		else data.enforceInterface(this.getInterfaceDescriptor());
		return this.dispatchTransaction(code, data, reply, flags);
	}

	public AppSetStubBase(String backupDescriptor)
	{
		attachInterface(this, StringDecoder.decode("}{v\u007f}"));
	}
	
	// Implemented by subclasses.
	public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		throw null;
	}
}
