/*
 * Registers broadcast receivers either directly with a Context or, when the zzbbk.zzdz flag is on
 * at initialize time, keeps them in a weak map and feeds them from one proxy receiver registered
 * for three actions. dispatchLocally starts false and is set only in initialize, so receivers
 * registered before initialize go straight to the Context. Every instance method is synchronized
 * on the registry, so map updates and dispatch never interleave.
 */
package app.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import annotation.SuppressLint;

import app.ads.GlobalRegistries;

import com.google.android.gms.internal.ads.zzbbk;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ReceiverRegistry {
    /**
     * Holds the application context when there is one; otherwise the context passed to initialize.
     */
    public Context context;
    // When set, receivers are kept in the map and fed by the proxy receiver instead of being registered
    public boolean dispatchLocally;
    /**
     * Weak keys let an unreferenced receiver be collected without an unregister call; each value
     * is that receiver's filter.
     */
    public final Map receivers;
    public final BroadcastReceiver proxyReceiver;
    /**
     * Set only after the proxy registration returns, so if registerReceiver throws, a later
     * initialize tries again.
     */
    public boolean registered;

    public ReceiverRegistry() {
        this.registered = false;
        this.receivers = new WeakHashMap();
        this.proxyReceiver = new ReceiverProxy(this);
    }

    @SuppressLint("UnprotectedReceiver")
    public final synchronized void initialize(Context context) {
        if (this.registered) {
            return;
        }
        // getApplicationContext can return null; the fallback below then keeps the given context.
        this.context = context.getApplicationContext();
        Context context2 = this.context;
        if (context2 == null) {
            this.context = context;
        }
        zzbbk.zza(this.context);
        this.dispatchLocally = ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzdz)).booleanValue();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y~rt"));
        intentFilter.addAction( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xyz|"));
        intentFilter.addAction( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xyuu"));
        if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjx)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            // The flag 4 is Context.RECEIVER_NOT_EXPORTED. It is used only on API 33 and above and
            // only when the zzbbk.zzjx flag is on.
            this.context.registerReceiver(this.proxyReceiver, intentFilter, 4);
        } else {
            this.context.registerReceiver(this.proxyReceiver, intentFilter);
        }
        this.registered = true;
    }

    @SuppressLint("UnprotectedReceiver")
    public final synchronized void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // In local mode the receiver is never registered with the system, so it only hears the
        // three actions in the proxy's filter. Registering the same receiver again replaces its
        // filter.
        if (this.dispatchLocally) {
            this.receivers.put(broadcastReceiver, intentFilter);
            return;
        }
        zzbbk.zza(context);
        if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjx)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(broadcastReceiver, intentFilter, 4);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    public final synchronized void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        // Removing a receiver the map does not hold does nothing. In system mode,
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver it does not
        // know.
        if (this.dispatchLocally) {
            this.receivers.remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    public final synchronized void dispatchIntent(Context context, Intent intent) {
        // Matches are copied out first, so a receiver whose onReceive registers or unregisters
        // (the lock is reentrant) does not change the map while it is being iterated.
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) this.receivers.entrySet()) {
            // Only the intent's action is compared; categories and data in the filter are not
            // checked.
            if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                arrayList.add((BroadcastReceiver) entry.getKey());
            }
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((BroadcastReceiver) obj).onReceive(context, intent);
        }
    }

    public static void dispatch(ReceiverRegistry registry, Context context, Intent intent) {
        registry.dispatchIntent(context, intent);
    }
}
