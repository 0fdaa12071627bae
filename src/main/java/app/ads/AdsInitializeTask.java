/*
 * Runnable that, when run, calls startLegacyInitAsync on the stored AdsInitializer with the stored
 * Context and null as the second argument.
 */
package app.ads;

import android.content.Context;

public final class AdsInitializeTask implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;

    public AdsInitializeTask(AdsInitializer initializer, Context context, String str) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        initializer.startLegacyInitAsync(context, null);
    }
}
