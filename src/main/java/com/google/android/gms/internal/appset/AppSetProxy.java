/*
 * Base binder proxy for the app-set service: newParcel starts each request with the interface
 * token. sendRequest makes a synchronous transaction (flags 0) and keeps nothing from the reply.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.StringDecoder;

public class AppSetProxy implements IInterface
{
	private final IBinder binder;
	private final String descriptor;

	public final Parcel newParcel()
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}

	public final void sendRequest(int code, Parcel in) throws RemoteException
	{
		Parcel out = Parcel.obtain();
		try {
			binder.transact(1, in, out, 0);
			// readException rethrows any exception the remote side wrote into the reply. The
			// finally block recycles both parcels either way, so callers must not reuse the
			// request parcel.
			out.readException();
		} finally {
			in.recycle();
			out.recycle();
		}
	}

	public AppSetProxy(IBinder binder, String name)
	{
		this.binder = binder;
		this.descriptor = StringDecoder.decode("}{v\u007f~");
	}

	@Override
	public final IBinder asBinder()
	{
		return this.binder;
	}
}
