package app.ads;

import android.os.RemoteException;

import metadata.AdMetadataCallback;

public final class AdMetadataListenerImpl extends AdMetadataListenerStub {
    @annotation.Nullable
    public final AdMetadataCallback callback;

    public AdMetadataListenerImpl(@annotation.Nullable AdMetadataCallback adMetadataCallback) {
        this.callback = adMetadataCallback;
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        AdMetadataCallback adMetadataCallback = this.callback;
        // The callback is optional; with none set, metadata change events are dropped.
        if (adMetadataCallback != null) {
            adMetadataCallback.onAdMetadataChanged();
        }
    }
}
