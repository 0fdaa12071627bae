/*
 * Carries one session's module names, request languages and byte count from startTransfer back
 * into its OfflinePageManager when the data source reports. onStart completes the session through
 * completeTransfer, onStatus fails it with the reported number, and onFinish starts the extraction
 * again once.
 */
package app.xml;

import java.util.List;

import app.callbacks.UpdateListener;

public final class CallbackAdapter implements UpdateListener {
    public final OfflinePageManager owner;
    public final List installNames;
    public final List requestLocaleLang;
    public final long expected;
    public final boolean force;
    public final List intents;

    public CallbackAdapter(OfflinePageManager offlinePageManager,
                           List installNames,
                           List requestLocaleLang,
                           long expected, boolean force, List intents) {
        owner = offlinePageManager;
        this.installNames = installNames;
        this.requestLocaleLang = requestLocaleLang;
        this.expected = expected;
        this.force = force;
        this.intents = intents;
    }

    @Override
    public final void onStart() {
        OfflinePageManager manager = owner;
        List names = installNames;
        List localeLang = requestLocaleLang;
        long expected = this.expected;
        OfflinePageManager.completeTransfer(manager, names, localeLang, expected);
    }

    @Override
    public final void onStatus(int stateNumber) {
        OfflinePageManager manager = owner;
        // The 6 here is not used, because cancelOperation always sets status 6 itself; the
        // reported number becomes the error code.
        int state = 6;
        int number = stateNumber;
        OfflinePageManager.cancelOperation(manager, state, number);
    }

    @Override
    public final void onFinish() {
        OfflinePageManager manager = owner;
        List installIntents = intents;
        List names = installNames;
        List localeLang = requestLocaleLang;
        long expected = this.expected;
        // Only an adapter built with force false retries, and the retry is built with force true,
        // so a second onFinish ends without another attempt.
        if (!force) {
            boolean yes = true;
            OfflinePageManager.forceStartTransfer
                    (manager, installIntents, names, localeLang, expected, yes);
        }
    }
}
