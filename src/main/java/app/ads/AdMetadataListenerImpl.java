/*
 * Adapts the binder AdMetadataListener to an optional listeners.AdMetadataListener: each incoming
 * onAdMetadataChanged is passed on when a callback was given and dropped when it is null.
 */
package app.ads;

import android.os.RemoteException;


public final class AdMetadataListenerImpl extends AdMetadataListenerStub {
    @annotation.Nullable
    public final listeners.AdMetadataListener callback;

    public AdMetadataListenerImpl(@annotation.Nullable listeners.AdMetadataListener adMetadataCallback) {
        this.callback = adMetadataCallback;
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        listeners.AdMetadataListener adMetadataCallback = this.callback;
        if (adMetadataCallback != null) {
            adMetadataCallback.onAdMetadataChanged();
        }
    }
}
