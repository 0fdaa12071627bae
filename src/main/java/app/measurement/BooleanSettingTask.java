/*
 * Runnable that, when run, passes its target and its stored Boolean, which may be null, to
 * AppEventManager.setDataCollectionEnabledAndStore with true as the third argument.
 */
package app.measurement;

public final class BooleanSettingTask implements Runnable {
    public final Boolean value;
    public final AppEventManager target;

    @Override
    public final void run() {
        AppEventManager.setDataCollectionEnabledAndStore(this.target, this.value, true);
    }

    public BooleanSettingTask(AppEventManager target, Boolean value) {
        this.target = target;
        this.value = value;
    }
}
