/*
 * Wraps Context service binding in a process-wide tracker that remembers the ServiceConnection
 * objects it bound. bindService and bindWithContextName go through bindInternal, which may refuse
 * a target by its installed application flags, records the connection in a shared concurrent map
 * and calls bindWithExecutor. The record is dropped again if the bind returns false or throws.
 * unbindService checks the same map, and every unbind ends in unbindSafely, which discards the
 * exceptions Context.unbindService raises for unknown connections.
 */
package stats;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import annotation.NonNull;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;
import app.selmeria.WrappedServiceConnection;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import keep.KeepAnnotation;

import nullness.Nullable;

import app.util.PlatformCheck;
import util.WidenedVisibility;

import packages.PackageInfoHelper;

@KeepAnnotation
public class ConnectionTracker {
    @Nullable
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();

    @WidenedVisibility
    @NonNull
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    @NonNull
    @KeepAnnotation
    public static ConnectionTracker getInstance() {
        // The unsynchronized check skips the lock once the instance exists, and the second check
        // under lock stops two threads that both saw null from creating two trackers.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null)
                    instance = new ConnectionTracker();
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions2.checkNotNull(tracker);
        return tracker;
    }

    @KeepAnnotation
    @ResultIgnorabilityUnspecified
    public boolean bindService(@NonNull Context context, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int flag) {
        // Uses the context's class name as the context name and no executor, so this always ends
        // in the three-argument Context.bindService.
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, flag, true, null);
    }

    @KeepAnnotation
    public void unbindService(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        // For a tracked connection, the finally block removes the entry even if unbinding throws;
        // untracked or unrecorded connections are still passed to unbindSafely.
        if (shouldTrackConnection(serviceConnection) && connections.containsKey(serviceConnection)) {
            try {
                unbindSafely(context, (ServiceConnection)connections.get(serviceConnection));
            } finally {
                connections.remove(serviceConnection);
            }
        } else {
            unbindSafely(context, serviceConnection);
        }
    }

    @KeepAnnotation
    public void unbindServiceQuietly(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        try {
            unbindService(context, serviceConnection);
        } catch (IllegalArgumentException e) {}
    }

    // Always binds with the fixed flag set 4225; the given flags are not used.
    @ResultIgnorabilityUnspecified
    public final boolean bindWithContextName(@NonNull Context context, @NonNull String contextName, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int flags, @Nullable Executor executor) {
        return bindInternal(context, contextName, intent, serviceConnection, 4225, true, executor);
    }

    public final boolean bindInternal(Context context, String contextName, Intent intent, ServiceConnection serviceConnection, int flag, boolean enabled, @Nullable Executor executor) {
        ComponentName component = intent.getComponent();
        // key is the log tag for both messages below.
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}vx");
        if (component != null) {
            String packageName = component.getPackageName();
            // The result of this comparison is not used.
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f").equals(packageName);
            try {
                // If the target package's ApplicationInfo has bit 2097152 set, the bind is logged
                // and refused with false before the map is touched; an uninstalled package skips
                // this check and binding goes ahead.
                if ((PackageInfoHelper.forContext(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Logger.log(key, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}vy"));
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // ignored
            }
        }
        boolean bound;
        if (shouldTrackConnection(serviceConnection)) {
            // putIfAbsent keeps the first entry, so an equal but distinct connection already
            // tracked is only logged with this connection, the context name and the intent action.
            ServiceConnection existing = connections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Object[] formatArgs = new Object[3];
                formatArgs[0] = serviceConnection;
                formatArgs[1] = contextName;
                formatArgs[2] = intent.getAction();
                Logger.log(key, String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}vz"), formatArgs));
            }
            try {
                bound = bindWithExecutor(context, intent, serviceConnection, flag, executor);
            } catch (Throwable e) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection, then the throwable is rethrown to the caller.
                connections.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (!bound) {
                // Keeps the map from holding a connection whose bind returned false.
                connections.remove(serviceConnection, serviceConnection);
            }
        } else {
            bound = bindWithExecutor(context, intent, serviceConnection, flag, executor);
        }
        return bound;
    }
    public static boolean shouldTrackConnection(ServiceConnection serviceConnection) {
        // WrappedServiceConnection instances bypass the map and are bound and unbound directly.
        return !(serviceConnection instanceof WrappedServiceConnection);
    }
    public static final boolean bindWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int flag, @Nullable Executor executor) {
        // The executor overload of bindService exists only from Android Q; on older levels, or
        // with a null executor, the classic overload is used.
        if (PlatformCheck.isAtLeastQ()) {
            if (executor != null) {
                return context.bindService(intent, flag, executor, serviceConnection);
            }
        }
        return context.bindService(intent, serviceConnection, flag);
    }
    public static void unbindSafely(Context context, ServiceConnection serviceConnection) {
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | java.util.NoSuchElementException e) {}
    }
}
