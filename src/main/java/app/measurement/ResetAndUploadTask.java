/*
 * Runnable that makes the owner's service host check it is ready, then hand the stored request to
 * handleAppInstall.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzq;

public final class ResetAndUploadTask implements Runnable {

	public final zzq request;

	public ResetAndUploadTask(MeasurementServiceImpl owner, zzq request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final void run() {
		// Runs first, before the install is handled.
		MeasurementServiceImpl.getServiceHost(owner).checkReady();
		MeasurementServiceImpl.getServiceHost(owner).handleAppInstall(this.request);
	}

	public final MeasurementServiceImpl owner;
}
