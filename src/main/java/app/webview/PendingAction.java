/*
 * At construction it looks up a string through the AdServices storage manager's getUserAgent for
 * the given package and builds a zzbzy client with that string. When the task runs, it passes the
 * stored payload to the client's zza.
 */
package app.webview;

import android.content.Context;

import app.services.AdServices;

import com.google.android.gms.internal.ads.zzbzy;

public final class PendingAction extends BackgroundTask {
    public final zzbzy client;
    public final String payload;

    public PendingAction(Context context, String packageName, String payload) {
        // This lookup runs on whichever thread creates the object, when it is created, and not
        // later when runTask executes.
        String ua = AdServices.getStorageManager().getUserAgent(context, packageName);
        this.client = new zzbzy(ua);
        this.payload = payload;
    }

    @Override
    public final void runTask() {
        this.client.zza(this.payload);
    }
}
