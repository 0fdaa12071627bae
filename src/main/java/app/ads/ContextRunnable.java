/*
 * Defers a call to AdsInitializer.startLegacyInit, passing the stored context and null, until
 * whatever thread receives this Runnable runs it. The constructor's string is not kept.
 */
package app.ads;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final Context context;
    public final AdsInitializer manager;

    public ContextRunnable(AdsInitializer mobileAdsManager, Context context, String str) {
        this.manager = mobileAdsManager;
        this.context = context;
    }

    @Override
    public final void run() {
        this.manager.startLegacyInit(this.context, null);
    }
}
