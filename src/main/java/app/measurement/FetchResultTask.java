/*
 * Runs on another thread to fetch conditional user properties for a package and origin, and hands
 * the list back through the shared AtomicReference. The reference also serves as the monitor, and
 * notify runs in finally so a waiting thread wakes on success or failure.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class FetchResultTask implements Runnable {
	public final String packageName;
	public final String origin;
	public final zzq request;
	public final AtomicReference result;
	public final EventUploadManager owner;

	public FetchResultTask(EventUploadManager owner, AtomicReference result, String appId, String packageName, String origin, zzq request) {
		this.owner = owner;
		this.result = result;
		this.packageName = packageName;
		this.origin = origin;
		this.request = request;
	}

	@Override
	public final void run() {
		// notify below requires holding this monitor.
		synchronized (this.result) {
			try {
				AppMeasurementService service = EventUploadManager.getService(this.owner);
				// With no bound service, the error is logged and an empty list is published.
				if (service == null) {
					this.owner.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}u\u007f"), null, this.packageName, this.origin);
					this.result.set(Collections.emptyList());
				} else {
					if (TextUtils.isEmpty(null)) {
						Preconditions2.checkNotNull(this.request);
						this.result.set(service.getConditionalUserProperties(this.packageName, this.origin, this.request));
					} else {
						this.result.set(service.queryConditionalUserProperties(null, this.packageName, this.origin));
					}
					// Scheduled only after a successful fetch.
					EventUploadManager.scheduleUploadOf(this.owner);
				}
			} catch (RemoteException e) {
				this.owner.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}ux"), null, this.packageName, e);
				this.result.set(Collections.emptyList());
			} finally {
				this.result.notify();
			}
		}
	}
}
