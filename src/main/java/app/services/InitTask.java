package app.services;

import com.google.android.gms.internal.ads.zzaqq;

import java.util.concurrent.Callable;

/**
 * Started by AdWebView's constructor on a worker: makes the url handler that adds click and view
 * signals to the ad's urls; LoadAdTask waits for it.
 */
public final class InitTask implements Callable<Object> {
    public final AdWebView owner;

    public InitTask(AdWebView owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return new zzaqq();
    }
}
