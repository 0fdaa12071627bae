/*
 * Captures a counter, a name and a time so that SessionCounter.stopCount can run later on
 * whichever thread executes the task.
 */
package app.measurement;

public final class DeferredRunnable implements Runnable {
    public final long time;
    public final SessionCounter counter;
    public final String name;

    public DeferredRunnable(SessionCounter counter, String name, long time) {
        this.counter = counter;
        this.name = name;
        this.time = time;
    }

    @Override
    public final void run() {
        SessionCounter.stopCount(this.counter, this.name, this.time);
    }
}
