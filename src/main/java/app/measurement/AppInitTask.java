package app.measurement;

/**
 * Posted by AppEventManager once startup ran with consent: reports the campaign that is still
 * waiting in the preferences.
 */
public final class AppInitTask implements Runnable {
    public final AppEventManager owner;

    public AppInitTask(AppEventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.eventHelper.reportSession();
    }
}
