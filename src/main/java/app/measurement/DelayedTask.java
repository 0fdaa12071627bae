/*
 * Serves as a base for work that runs once after a delay on a Handler bound to the main looper,
 * with subclasses supplying execute. scheduledAt records when the task was last posted and is 0
 * when nothing is pending, which isScheduled relies on. The Handler is created lazily and shared
 * by all instances through a static field.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.internal.measurement.zzby;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

public abstract class DelayedTask {

	public final MeasurementHost owner;
	public final Runnable runnable;
	public volatile long scheduledAt;
	public static volatile Handler handler;
	
	public abstract void execute();
	
	public DelayedTask(MeasurementHost owner) {
	    Preconditions2.checkNotNull(owner);
		this.owner = owner;
		this.runnable = new DelayedInitTask(this,owner);
	}

	public final void cancel() {
		this.scheduledAt = 0L;
		this.getHandler().removeCallbacks(this.runnable);
	}

	public final void schedule(long l) {
		// Cancelling first means a second schedule call replaces the pending run instead of adding
		// another, and a negative delay only cancels.
		this.cancel();
		if (l >= 0L) {
			this.scheduledAt = this.owner.getClock().currentTimeMillis();
			if (!this.getHandler().postDelayed(this.runnable, l)) {
				this.owner.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fsu"), l);
			}
		}
	}

	public static void clearScheduledTime(DelayedTask task, long l) {
		task.scheduledAt = 0L;
	}

	public final boolean isScheduled() {
		return this.scheduledAt != 0L;
	}
	
	public final Handler getHandler() {
		if (handler != null) {
			return handler;
		}
		// Double-checked locking on the volatile static: the unlocked read skips synchronization
		// once the Handler exists, and the second check stops two racing threads from each
		// creating one.
		synchronized (DelayedTask.class) {
			if (handler == null) {
				handler = new zzby(this.owner.getContext().getMainLooper());
			}
			return handler;
		}
	}

}
