/*
 * Completes a TaskCompletionSource when the app-set service calls back, copying the returned id
 * and scope into an AppSetInfoResult.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.AppSetInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import annotation.Nullable;

import api.internal.ApiResultUtils;

import info.AppSetInfoResult;

final class AppSetTaskCallback extends AppSetStub
{
	public final TaskCompletionSource source;
	
	@Override
	public final void onResult(Status status, @Nullable AppSetInfo data) 
	{
		// A null AppSetInfo becomes a null result, leaving ApiResultUtils to complete the task
		// from the status alone.
		ApiResultUtils.completeWithResult(status, (data != null) ? new AppSetInfoResult(data.getId(), data.getScope()) : null, this.source);
	}
	
	public AppSetTaskCallback(final AppSetRequestHandler owner, TaskCompletionSource completionSource)
	{
		this.source = completionSource;
	}
}
