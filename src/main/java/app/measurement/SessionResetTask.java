/*
 * Runnable that resets the owner's state at the given timestamp with the flag set to true, then
 * asks the data manager to query into a new AtomicReference that is not kept.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetTask implements Runnable {

	public SessionResetTask(AppEventManager owner, long timestamp) {
		this.owner = owner;
		this.timestamp = timestamp;
	}

	@Override
	public final void run() {
		owner.resetState(this.timestamp, true);
		owner.context.getDataManager().queryReference(new AtomicReference());
	}

	public final AppEventManager owner;
	public final long timestamp;
}
