/*
 * One BroadcastReceiver that ReceiverRegistry registers with the system. Each broadcast it
 * receives goes back to the registry's dispatchIntent, which forwards it to the locally held
 * receivers whose filter matches.
 */
package app.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverProxy extends BroadcastReceiver {
    public final ReceiverRegistry registry;

    public ReceiverProxy(ReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReceiverRegistry.dispatch(this.registry, context, intent);
    }
}
