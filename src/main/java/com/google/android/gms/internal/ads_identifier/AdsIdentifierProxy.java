package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.StringDecoder;

public class AdsIdentifierProxy implements IInterface
{
	private final IBinder binder;
	private final String descriptor;

	/**
	 * Every request starts with the interface token so the remote side can check it.
	 */
	public final Parcel newParcel()
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}

	/**
	 * Always recycles the request. The reply goes back to the caller to read and recycle, except
	 * on a RemoteException or RuntimeException, where it is recycled before rethrowing.
	 */
	public final Parcel transactAndRead(int method, Parcel request) throws RemoteException
	{
		Parcel reply = Parcel.obtain();
		try {
			binder.transact(method, request, reply, 0);
			reply.readException();
		} catch (RemoteException | RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			request.recycle();
		}
		return reply;
	}

	public AdsIdentifierProxy(IBinder remotedObject, String descriptor)
	{
		this.binder = remotedObject;
		this.descriptor = StringDecoder.decode("\u007frtz");
	}

	@Override
	public final IBinder asBinder()
	{
		return this.binder;
	}
}
