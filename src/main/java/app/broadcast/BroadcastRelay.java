/*
 * Hands in-app broadcast registrations, unregistrations and sends straight to
 * LocalBroadcastManager, so intents sent here reach only receivers registered within this process.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** In-app broadcasts (pack download progress), handed on to LocalBroadcastManager. */
public final class BroadcastRelay {
    private final LocalBroadcastManager manager;

    private BroadcastRelay(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Each call builds a new relay, but LocalBroadcastManager.getInstance returns one shared
     * manager, so a receiver registered through one relay also gets intents sent through another.
     */
    public static BroadcastRelay getInstance(Context context) {
        return new BroadcastRelay(context);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregister(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public boolean send(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
