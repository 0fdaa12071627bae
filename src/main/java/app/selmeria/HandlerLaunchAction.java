/*
 * Launch action bound to a LifecycleHost: launch() forwards the intent and request code to the
 * host's startActivityForResult, and with a null intent it does nothing, leaving the base class to
 * dismiss the dialog.
 */
package app.selmeria;

import android.content.Intent;

import api.internal.LifecycleHost;

public final class HandlerLaunchAction extends ActivityLaunchListener {
    public HandlerLaunchAction(Intent intent, LifecycleHost host, int requestCode) {
        this.host = host;
        this.intent = intent;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void launch() {
        if (intent != null) {
            host.startActivityForResult(intent, requestCode);
        }
    }
    
    public final Intent intent;
    public final LifecycleHost host;
    private final int requestCode;
}
