/*
 * Turns a raw IBinder into the service interface: null stays null, and a same-process object
 * registered under the descriptor is returned as it is. Any other binder is wrapped in an
 * AdsIdentifierClient.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;

import com.telnenor.security.StringDecoder;

public abstract class AdsIdentifierStub extends AdsIdentifierStubBase implements AdsIdentifierService
{
	public static AdsIdentifierService asInterface(IBinder binder)
	{
		if (binder == null) return null;
		IInterface iInterface = binder.queryLocalInterface(StringDecoder.decode("\u007frtz"));
		if (iInterface instanceof AdsIdentifierService) return (AdsIdentifierService)iInterface;
		return new AdsIdentifierClient(binder);
	}
}
