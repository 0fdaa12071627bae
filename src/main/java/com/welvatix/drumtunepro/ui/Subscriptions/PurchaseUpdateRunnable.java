/*
 * Carries a PurchaseQueryListener's result back to its activity, so openHomeIfTrialValid runs on
 * whichever thread executes it, which is the UI thread when posted through runOnUiThread.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

public class PurchaseUpdateRunnable implements Runnable {
    public final TrailStartActivity.PurchaseQueryListener listener;

    public PurchaseUpdateRunnable(TrailStartActivity.PurchaseQueryListener queryListener) {
        listener = queryListener;
    }

    @Override
    public void run() {
        listener.activity.openHomeIfTrialValid(listener.purchaseFound[0]);
    }
}
