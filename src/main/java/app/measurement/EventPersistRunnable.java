/*
 * When run for a ScreenTracker, records screen time for the ConditionalEvent at the stored
 * timestamp with false as the flag, then clears lastLoggedScreen and registers a null listener
 * with the data manager.
 */
package app.measurement;

public final class EventPersistRunnable implements Runnable {
    public final ConditionalEvent event;
    public final long timestamp;
    public final ScreenTracker owner;


    @Override
    public final void run() {
        ScreenTracker.recordScreenTimeFor(owner, event, false, timestamp);
        owner.lastLoggedScreen = null;
        owner.context.getDataManager().registerListener(null);
    }

    public EventPersistRunnable(ScreenTracker owner, ConditionalEvent event, long timestamp) {
        this.owner = owner;
        this.event = event;
        this.timestamp = timestamp;
    }
}
