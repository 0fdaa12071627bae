/*
 * When run, calls the activity tracker's resetAppInstanceId with the stored timestamp, then clears
 * the ScreenTracker's lastLoggedScreen.
 */
package app.measurement;

public final class SessionEndRunnable implements Runnable {
    public final long timestamp;
    public final ScreenTracker owner;


    @Override
    public final void run() {
        owner.context.getActivityTracker().resetAppInstanceId(timestamp);
        owner.lastLoggedScreen = null;
    }


    public SessionEndRunnable(ScreenTracker owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }
}
