/*
 * Runnable that passes its stored name to the preference store's updateAppIdIfChanged and asks the
 * store for a fresh random id only when that call returns true.
 */
package app.measurement;

public final class CheckNameTask implements Runnable {
    @Override
    public final void run() {
        AppEventManager manager = owner;
        String key = this.name;
        // A changed id makes the store generate a new random id.
        if (manager.context.getPreferenceStore().updateAppIdIfChanged(key)) {
            manager.context.getPreferenceStore().generateRandomId();
        }
    }

    public final String name;
    public final AppEventManager owner;

    public CheckNameTask(AppEventManager host, String name) {
        this.owner = host;
        this.name = name;
    }
}
