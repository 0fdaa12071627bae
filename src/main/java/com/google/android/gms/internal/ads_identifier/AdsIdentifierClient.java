/*
 * Binder proxy for a remote advertising-identifier service. Each method starts a request parcel
 * with the interface token and sends it under a fixed transaction code. It then reads one value
 * from the reply and recycles the reply; transactAndRead has already recycled the request.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.StringDecoder;

public final class AdsIdentifierClient extends AdsIdentifierProxy implements AdsIdentifierService
{
	public AdsIdentifierClient(IBinder remotedObject)
	{
		super(remotedObject, StringDecoder.decode("\u007frtz"));
	}

	@Override
	public final String getAdvertisingId() throws RemoteException
	{
		Parcel request = newParcel();
		// Code 1 sends no arguments, and the reply's string is returned as read, which may be
		// null.
		Parcel reply = transactAndRead(1, request);
		String result = reply.readString();
		reply.recycle();
		return result;
	}

	@Override
	public final boolean isLimitAdTrackingEnabled() throws RemoteException
	{
		Parcel request = newParcel();
		Parcel reply = transactAndRead(6, request);
		boolean result = AdsParcelUtils.readBoolean(reply);
		reply.recycle();
		return result;
	}

	@Override
	public final boolean setLimitAdTracking(boolean enabled) throws RemoteException
	{
		Parcel request = newParcel();
		// The flag goes right after the interface token, so it is the first argument the remote
		// side reads.
		AdsParcelUtils.writeBoolean(request, enabled);
		Parcel reply = transactAndRead(2, request);
		boolean result = AdsParcelUtils.readBoolean(reply);
		reply.recycle();
		return result;
	}
}
