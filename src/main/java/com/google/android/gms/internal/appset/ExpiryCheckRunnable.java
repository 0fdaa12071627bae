/*
 * Task that clears the app-set store once its stored expiry time has passed.
 */
package com.google.android.gms.internal.appset;

import app.util.DefaultClock;

final class ExpiryCheckRunnable implements Runnable
{
	public final AppSetExpiryStore owner;
	
	@Override
	public final void run() 
	{
		long p = this.owner.getExpiryTime();
		// -1 means no expiry is recorded, so nothing is cleared.
		if(p != -1L && DefaultClock.getInstance().currentTimeMillis() > p) 
			AppSetExpiryStore.clearStorage(AppSetExpiryStore.getStorage(this.owner)); 
	}
	
	public ExpiryCheckRunnable(AppSetExpiryStore owner, AppSetTimeoutHandler parent)
	{
		this.owner = owner;
	}
}
