/*
 * Defers updating the counter's start times with the captured time until the task runs.
 */
package app.measurement;

public final class TimedTask implements Runnable {
    public final long time;
    public final SessionCounter counter;

    public TimedTask(SessionCounter counter, long time) {
        this.counter = counter;
        this.time = time;
    }

    @Override
    public final void run() {
        SessionCounter.updateStartTimesStatic(this.counter, this.time);
    }
}
