/*
 * Forwards ad lifecycle events from the adapter base class to an optional EventDatabase, and each
 * callback does nothing when that listener is null.
 */
package app.ads;

import app.ads2.EventDatabase;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerForwarder extends AdListenerAdapter {

    @annotation.Nullable
    public final EventDatabase listener;

    public AdListenerForwarder(@annotation.Nullable EventDatabase listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        // The field is read into a local before the null check; every callback repeats this
        // pattern.
        EventDatabase listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        EventDatabase listener = this.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(zze errorInfo) {
        EventDatabase listener = this.listener;
        if (listener != null) {
            // The error info is converted through j3() before forwarding, so the listener receives
            // that converted form and not the raw zze.
            listener.onAdFailedToLoad(errorInfo.j3());
        }
    }

    @Override
    public final void onAdImpression() {
        EventDatabase listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdOpened() {
        EventDatabase listener = this.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
