/*
 * Receiving end of the app-set result callback. Transaction code 1 carries a Status followed by an
 * AppSetInfo, read in that order and handed to onResult. Any other code returns false, meaning
 * unhandled.
 */
package com.google.android.gms.internal.appset;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetInfo;
import com.google.android.gms.common.api.Status;
import com.telnenor.security.StringDecoder;

public abstract class AppSetStub extends AppSetStubBase implements AppSetService
{
	@Override
	public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException
	{
		if(code == 1)
		{
			this.onResult(AppSetParcelUtils.readTypedObject(data, Status.CREATOR), AppSetParcelUtils.readTypedObject(data, AppSetInfo.CREATOR));
			return true;
		}
		
		return false;
	}

	public AppSetStub()
	{
		super(StringDecoder.decode("}{v\u007f}"));
	}
}
