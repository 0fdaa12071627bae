/*
 * Each callback takes the lock, reads the current delegate and calls it only if one is set. A
 * callback that arrives before setDelegate, or after the delegate is set to null, is dropped.
 * Because setDelegate shares the lock, a swap waits for any callback already in progress.
 */
package app.ads;

import app.ads2.AdListener;
import app.ads2.LoadAdError;

/**
 * A {@link AdListener} which forwards every callback to a delegate that can be replaced.
 */
public class DelegatingAdListener extends AdListener {

    /**
     * Null until setDelegate is called. Within this class, it is read and written only under lock.
     */
    public AdListener delegate;

    /**
     * The delegate runs while this lock is held. A delegate that calls setDelegate on the same
     * thread does not block, because Java monitors are reentrant.
     */
    public final Object lock = new Object();

    /**
     * Sets the delegate for this listener.
     */
    public final void setDelegate(AdListener adListener) {
        synchronized (lock) {
            this.delegate = adListener;
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdFailedToLoad(error);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }
    }
}
