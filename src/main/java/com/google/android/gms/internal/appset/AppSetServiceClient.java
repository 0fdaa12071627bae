/*
 * Sends an app-set request plus a callback binder to the remote service. The result arrives later
 * through that callback, not in the transaction reply.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetRequest;
import com.telnenor.security.StringDecoder;

public final class AppSetServiceClient extends AppSetProxy implements IInterface 
{
	public final void requestAppSetInfo(AppSetRequest request, AppSetService callback) throws RemoteException
	{
		final Parcel parcel = newParcel();
		// Write order must match the order the receiving side reads: typed request first, then the
		// callback interface.
		AppSetParcelUtils.writeTypedObject(parcel, request);
		AppSetParcelUtils.writeStrongInterface(parcel, callback);
		this.sendRequest(1, parcel);
	}
	
	public AppSetServiceClient(IBinder remote)
	{
		super(remote, StringDecoder.decode("}{v\u007f~"));
	}
}
