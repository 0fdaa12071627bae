/*
 * Listens for broadcasts and switches the enabled state of an AdWebUtils controller: one action
 * turns it on, a second action turns it off, and any other action is ignored.
 */
package app.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class EnabledStateReceiver extends BroadcastReceiver {
    public final AdWebUtils controller;

    public EnabledStateReceiver(AdWebUtils controller, ReceiverHost host) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The constant string is on the left of equals, so an intent with a null action simply
        // fails both tests and changes nothing. The first matching branch returns early, so the
        // second test is not checked after a match.
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xyuu").equals(action)) {
            AdWebUtils.setEnabled(this.controller, true);
            return;
        }
        String action2 = intent.getAction();
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xyz|").equals(action2)) {
            AdWebUtils.setEnabled(this.controller, false);
        }
    }
}
