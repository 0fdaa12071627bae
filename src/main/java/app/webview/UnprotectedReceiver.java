package app.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by AdWebUtils.registerUnprotectedReceiver for the debug-setting broadcast: each one
 * makes DevSettingsCheck read the developer setting again.
 */
public final class UnprotectedReceiver extends BroadcastReceiver {
    public final AdWebUtils controller;

    public UnprotectedReceiver(AdWebUtils controller, ReceiverHost host) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DevSettingsCheck.reportAdbSetting(context);
    }
}
