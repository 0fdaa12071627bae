/*
 * Runs a task through the dispatcher's pending-task queue: after checkReady, the task is added and
 * then every pending task is run, so tasks queued earlier run in the same pass.
 */
package app.measurement;

public final class RunAfterFlushTask
implements Runnable {
	public final Runnable task;
	public final AppEventDispatcher owner;

	 public RunAfterFlushTask(MeasurementServiceDelegate serviceToUnregister, AppEventDispatcher connection, Runnable flushAction) {
		this.owner = connection;
		this.task = flushAction;
	}

	@Override
	public final void run() {
		this.owner.checkReady();
		this.owner.addPendingTask(this.task);
		this.owner.runPendingTasks();
		return;
	}
}
