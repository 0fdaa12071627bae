package app.measurement;

public final class CheckNameTask implements Runnable {
    @Override
    public final void run() {
        AppEventManager manager = owner;
        String key = this.name;
        // The whole preference store is cleared when it contains name, not just that one entry.
        if (manager.context.getPreferenceStore().contains(key)) {
            manager.context.getPreferenceStore().clear();
        }
    }

    public final String name;
    public final AppEventManager owner;

    public CheckNameTask(AppEventManager host, String name) {
        this.owner = host;
        this.name = name;
    }
}
