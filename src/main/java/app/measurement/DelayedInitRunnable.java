/*
 * When run, sets the ScreenTracker's lastLoggedScreen to whatever ScreenTracker.getFallbackScreen
 * returns for that owner.
 */
package app.measurement;

public final class DelayedInitRunnable implements Runnable {
    public final ScreenTracker owner;

    @Override
    public final void run() { owner.lastLoggedScreen = ScreenTracker.getFallbackScreen(owner); }

    public DelayedInitRunnable(ScreenTracker owner) {
        this.owner = owner;
    }
}
