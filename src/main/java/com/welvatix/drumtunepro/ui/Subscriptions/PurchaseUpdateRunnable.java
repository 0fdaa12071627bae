package com.welvatix.drumtunepro.ui.Subscriptions;

public class PurchaseUpdateRunnable implements Runnable {
    public final PurchaseQueryListener listener;

    public PurchaseUpdateRunnable(PurchaseQueryListener queryListener) {
        listener = queryListener;
    }

    @Override
    public void run() {
        listener.activity.openHomeIfTrialValid(listener.purchaseFound[0]);
    }
}
