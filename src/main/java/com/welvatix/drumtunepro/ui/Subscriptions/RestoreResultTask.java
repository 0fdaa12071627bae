/*
 * A Runnable run on the activity's UI thread that passes the listener's restored flag to
 * handlePurchaseResult.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

public class RestoreResultTask implements Runnable {
    private final PurchaseQueryListener listener;

    public RestoreResultTask(PurchaseQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.handlePurchaseResult(listener.restored[0]);
    }

}
