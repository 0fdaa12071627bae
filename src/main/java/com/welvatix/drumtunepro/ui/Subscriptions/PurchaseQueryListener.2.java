package com.welvatix.drumtunepro.ui.Subscriptions;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.StringDecryptor;

import annotation.NonNull;

import java.util.Date;
import java.util.List;

import nullness.NotNull;

public class PurchaseQueryListener implements PurchasesResponseListener {
    public final TrailStartActivity activity;
    public final boolean[] purchaseFound;

    public PurchaseQueryListener(TrailStartActivity startActivity, boolean[] purchaseFound) {
        this.activity = startActivity;
        this.purchaseFound = purchaseFound;
    }

    @Override
    public void a(@NonNull @NotNull BillingResult billingResult, @NonNull @NotNull List<Purchase> list) {
        if (list.size() > 0) {
            for (Purchase purchase : list) {
                if (purchase.g() == 1) {
                    if (purchase.l().get(0).equals(StringDecryptor.decrypt("~xt}}"))) {
                        App.getInstance().prefs.setModeWithTimestamp(365, new Date(purchase.h()));
                        purchaseFound[0] = true;
                        break;
                    } else if (purchase.l().get(0).equals(StringDecryptor.decrypt("~}u}x"))) {
                        App.getInstance().prefs.enableDeferredFlag();
                    }
                }
            }

        }
        activity.runOnUiThread(new PurchaseUpdateRunnable(this));
    }
}
