package app.webview;

import android.content.Context;

/**
 * Registered by DebugSignalsManager.initClient on its debug client: a verification state the
 * client reports is stored in the manager.
 */
public final class SignalsCallback {
    public final DebugSignalsManager owner;
    public final Context context;

    public SignalsCallback(DebugSignalsManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public void onVerifiedChanged(boolean verified) {
        owner.setVerified(verified);
    }
}
