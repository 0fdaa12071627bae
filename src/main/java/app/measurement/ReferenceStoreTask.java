/*
 * Defers a data-manager lookup by name and origin, passing the caller's AtomicReference along so
 * the result can be placed in it.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceStoreTask implements Runnable {
    public final AppEventManager service;
    public final AtomicReference result;
    public final String packageName;
    public final String eventName;

    public ReferenceStoreTask(AppEventManager appEventManager, AtomicReference atomicReference, String ignoredId, String packageName, String eventName) {
        this.service = appEventManager;
        this.result = atomicReference;
        this.packageName = packageName;
        this.eventName = eventName;
    }

    public final void run() {
        // The first identifier is always passed as null; only the two stored names narrow the
        // lookup.
        this.service.context.getDataManager().fetchByNameAndOrigin(this.result, null, this.packageName, this.eventName);
    }
}
