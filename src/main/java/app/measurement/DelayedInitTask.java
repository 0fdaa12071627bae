/*
 * Runnable that runs an owning DelayedTask's work off the main thread. On the main thread it
 * re-posts itself through the service manager's postForeground. Elsewhere it clears the owner's
 * schedule and executes only if the owner was scheduled.
 */
package app.measurement;

public final class DelayedInitTask implements Runnable {
    public final DelayedTask owner;
    public final MeasurementHost helper;

    public DelayedInitTask(DelayedTask owner, MeasurementHost helper) {
        this.owner = owner;
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.getHelper();
        if (ThreadUtils.isMainThread()) {
            helper.getServiceManager().postForeground(this);
        } else {
            // The scheduled state is read before clearScheduledTime resets the time to 0, so the
            // decision reflects the schedule as it stood.
            boolean isScheduled = this.owner.isScheduled();
            DelayedTask.clearScheduledTime(this.owner, 0);
            if (isScheduled) {
                this.owner.execute();
            }
        }
    }
}
