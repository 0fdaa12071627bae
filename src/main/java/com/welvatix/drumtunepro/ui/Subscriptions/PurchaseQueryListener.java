/*
 * Handles the purchase query started by queryPurchases. It looks for a purchased 365-day product,
 * stores it as a mode and marks the shared restored flag, and sets the deferred flag for another
 * product. On an empty list it posts RestoreResultTask to the activity's UI thread.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.StringDecoder;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PurchaseQueryListener implements PurchasesResponseListener {

    /**
     * This is the caller's one-element array, so writes made here are seen by RestoreResultTask.
     */
    public boolean[] restored;
    public Buy_Subscriptions_List activity;


    public PurchaseQueryListener(Buy_Subscriptions_List activity, boolean[] restored) {
        this.activity = activity;
        this.restored = restored;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull @NotNull BillingResult billingResult, @NonNull @NotNull List<Purchase> list) {
        // Only the empty-list path reports back to the activity; there restored[0] is still false,
        // so the activity shows the trial alert.
        if (list.size() > 0) {
            for (Purchase p : list) {
                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (p.getSkus().get(0).equals(StringDecoder.decode("~xt}}"))) {
                        App.getInstance().prefs.setModeWithTimestamp(365, new Date(p.getPurchaseTime()));
                        restored[0] = true;
                        // The scan stops at the first 365-day match, and later items are not
                        // examined.
                        break;
                    } else if (p.getSkus().get(0).equals(StringDecoder.decode("~}u}x"))) {
                        App.getInstance().prefs.enableDeferredFlag();
                    }
                }
            }
        } else {
            this.activity.runOnUiThread(new RestoreResultTask(this));
        }
    }

}
