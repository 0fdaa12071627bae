/*
 * Remote call step that takes a connected client and a TaskCompletionSource. It asks the app-set
 * service for its info with an empty request and routes the answer to that task through a new
 * AppSetTaskCallback.
 */
package com.google.android.gms.internal.appset;

import android.os.RemoteException;

import com.google.android.gms.appset.AppSetRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.BiConsumerRemote;

import common.GmsClient;

public final class AppSetCallAdapter implements BiConsumerRemote 
{
	/**
	 * Passed on to each AppSetTaskCallback this adapter creates.
	 */
	public final AppSetRequestHandler owner;
	
	@Override
	public final void accept(final Object client, final Object callback) throws RemoteException
	{
		final GmsClient service = (AppSetClient)client;
		final TaskCompletionSource task = (TaskCompletionSource)callback;
		((AppSetServiceClient)service.getService()).requestAppSetInfo(new AppSetRequest(null, null), new AppSetTaskCallback(owner, task));
	}
	
	public AppSetCallAdapter(final AppSetRequestHandler owner)
	{
		this.owner = owner;
	}
}
