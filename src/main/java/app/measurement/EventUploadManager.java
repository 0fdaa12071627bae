/*
 * Routes measurement work to a bound AppMeasurementService. Most public operations assert the
 * foreground thread and initialization, build metadata with getAppMetadata, and pass a task
 * Runnable to enqueueTask. enqueueTask runs the task at once if a service is held; otherwise it
 * queues the task, arms retryTask and calls connectToService. When a binding arrives,
 * onServiceBound stores the service, restarts the idle timer and uploadTask, and drains
 * pendingTasks through runPendingTasks. resolveEnabled uses a stored preference, a flag and the
 * Play services status to decide whether connectToService uses the connector's own connect or an
 * explicit bind, and caches that answer in cachedEnabled.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import stats.ConnectionTracker;
import app.selmeria.Preconditions2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@g.Internal
public final class EventUploadManager
        extends LifecycleComponent {
    /**
     * Null whenever no service is bound; isConnected reads this, so whether it is set decides if
     * enqueueTask runs work now or queues it.
     */
    public AppMeasurementService service;
    /**
     * Built with this manager so the connector can report binding and disconnection back to it.
     */
    public final ServiceConnector connection
            = new ServiceConnector(this);
    /**
     * Reads the core's clock and is restarted each time scheduleUpload runs.
     */
    public final ElapsedTimer throttle;
    /**
     * Rescheduled by scheduleUpload with the idleTimeout flag value as its delay.
     */
    public final DelayedTask uploadTask;
    /**
     * Armed for 60000 ms whenever a task is queued, and cancelled once runPendingTasks has drained
     * the queue.
     */
    public final DelayedTask retryTask;
    /**
     * Runnables waiting for a binding, in arrival order; enqueueTask keeps it at no more than 1000
     * entries and runPendingTasks empties it.
     */
    public final List pendingTasks = new ArrayList();
    /**
     * Null until resolveEnabled first finishes, then holds its answer for the life of this
     * instance; volatile so getCachedEnabled on another thread sees the write.
     */
    public volatile Boolean cachedEnabled;

    /**
     * The timer reads the core's clock; both delayed tasks receive this manager and the core.
     */
    public EventUploadManager(MeasurementCore core) {
        super(core);
        throttle = new ElapsedTimer(core.getClock());
        uploadTask = new DisconnectTask(this, core);
        retryTask = new RetryUploadTask(this, core);
    }

    /**
     * Acts only when a service was held: it clears the reference, logs the component name and
     * tries to reconnect at once. If service is already null nothing happens, so a repeated
     * disconnect notice does not start a second reconnect.
     */
    public static void onServiceDisconnected(EventUploadManager manager, ComponentName name) {
        manager.assertOnForegroundThread();
        if (manager.service != null) {
            manager.service = null;
            manager.context.getLogger().getVerboseLogger().log(StringDecoder.decode("}sw|"), name);
            manager.assertOnForegroundThread();
            manager.connectToService();
        }
    }

    @g.Experimental
    public final void scheduleUpload() {
        assertOnForegroundThread();
        throttle.start();
        DelayedTask delayedTask = uploadTask;
        context.getFlagHelper();
        // The flag value is cast to Long, so idleTimeout must supply a Long.
        delayedTask.schedule((Long) FlagRegistry.idleTimeout.get(null));
    }

    /**
     * Runs the task synchronously when a service is bound. Otherwise the size is checked before
     * adding: with 999 queued the task becomes the 1000th, and with 1000 queued it is logged and
     * dropped without arming the retry or connecting. Each queued task re-arms retryTask for 60
     * seconds and calls connectToService.
     */
    @g.Experimental
    public final void enqueueTask(Runnable runnable) throws IllegalStateException {
        assertOnForegroundThread();
        if (isConnected()) {
            runnable.run();
            return;
        }
        long size = pendingTasks.size();
        context.getFlagHelper();
        if (size >= 1000L) {
            LogHelper.log(context, StringDecoder.decode("}sw}"));
            return;
        }
        pendingTasks.add(runnable);
        retryTask.schedule(60000L);
        connectToService();
    }

    /**
     * Always returns true; callers in this class discard the result.
     */
    public final boolean ensureReady() {
        context.getFlagHelper();
        return true;
    }

    /**
     * Stores a marker through the event manager before queuing, and builds metadata with the
     * consent value included.
     */
    @g.Experimental
    public final void uploadPending() {
        assertOnForegroundThread();
        checkInitialized();
        zzq meta = getAppMetadata(true);
        context.getEventManager().storeMarker();
        enqueueTask(new AppInstanceIdSetRunnable(this, meta));
    }

    /**
     * Tries three routes in order. It does nothing if already bound. It uses the connector's own
     * connect when resolveEnabled is true. Otherwise, unless the flag helper reports enabled, it
     * binds explicitly to a service class inside this app, after checking that PackageManager can
     * resolve it.
     */
    @g.Experimental
    public final void connectToService() {
        assertOnForegroundThread();
        checkInitialized();
        if (isConnected()) {
            return;
        }
        if (resolveEnabled()) {
            connection.connect();
            return;
        }
        if (context.getFlagHelper().isEnabled()) {
            return;
        }
        context.getFlagHelper();
        PackageManager packageManager = context.getContext().getPackageManager();
        Intent intent = new Intent();
        Context context2 = context.getContext();
        // The same class name is used for the lookup and for the component bound below, so the
        // bind targets exactly what was resolved.
        String className = StringDecoder.decode("}yvx");
        Intent packageManager2 = intent.setClassName(context2, className);
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY; a null or empty result means the service
        // cannot be resolved, which is logged and ends the attempt.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(packageManager2, 65536);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            LogHelper.log(context, StringDecoder.decode("}sw~"));
            return;
        }
        // The action comes from the decoded string; the component set next makes the intent
        // explicit.
        Intent intent2 = new Intent(StringDecoder.decode("}}p}"));
        Intent service = intent2;
        Context context3 = context.getContext();
        context.getFlagHelper();
        service.setComponent(new ComponentName(context3, className));
        connection.bindService(service);
    }

    /**
     * Disconnects the connector first, then unbinds through ConnectionTracker.
     * IllegalStateException and IllegalArgumentException from unbinding are swallowed, so service
     * is still cleared afterwards.
     */
    @g.Experimental
    public final void disconnectService() {
        assertOnForegroundThread();
        checkInitialized();
        connection.disconnect();
        try {
            ConnectionTracker.getInstance().unbindService(context.getContext(), connection);
        } catch (IllegalStateException | IllegalArgumentException exception) {
        }
        service = null;
    }

    /**
     * This and the similar fetch methods below build metadata with withConsent false, so no
     * consent value is attached, and hand the caller's sink or AtomicReference to the queued task.
     */
    @g.Experimental
    public final void sendToCallback(zzcf zzcf) {
        assertOnForegroundThread();
        checkInitialized();
        zzq meta = getAppMetadata(false);
        enqueueTask(new AppInstanceIdRunnable2(this, meta, zzcf));
    }

    @g.Experimental
    public final void queryReference(AtomicReference reference) {
        assertOnForegroundThread();
        checkInitialized();
        zzq meta = getAppMetadata(false);
        enqueueTask(new AppInstanceIdTask2(this, reference, meta));
    }

    @g.Experimental
    public final void fetchByName(zzcf sink, String name, String origin) {
        assertOnForegroundThread();
        checkInitialized();
        zzq meta = getAppMetadata(false);
        enqueueTask(new ListFetchTask(this, name, origin, meta, sink));
    }

    @g.Experimental
    public final void fetchByNameAndOrigin(AtomicReference result, String name, String target, String category) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        zzq meta = this.getAppMetadata(false);
        this.enqueueTask(new FetchResultTask(this,
                result,
                null,
                target,
                category,
                meta));
    }

    @g.Experimental
    public final void fetchWithDetails(AtomicReference result, boolean flag) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        zzq meta = this.getAppMetadata(false);
        this.enqueueTask(new ServiceCallTask(this, result, meta, flag));
    }

    @g.Experimental
    public final void fetchFiltered(zzcf sink, String name, String origin, boolean flag) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        zzq meta = this.getAppMetadata(false);
        this.enqueueTask(new UserPropertiesTask(this, name, origin, meta, flag, sink));
    }

    @g.Experimental
    public final void fetchTyped(
            AtomicReference result,
            String name,
            String target,
            String category,
            boolean refresh
    ) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        zzq meta = this.getAppMetadata(false);
        this.enqueueTask(new ConditionalQueryTask(this,
                result,
                null,
                target,
                category,
                meta,
                refresh));
    }

    /**
     * Rejects a null event and writes it to the local event manager first. It then queues
     * EventStoreTask with the store result, consent metadata, the event and origin.
     */
    @g.Experimental
    public final void storeEvent(zzau event, String origin) {
        Preconditions2.checkNotNull(event);
        this.assertOnForegroundThread();
        this.checkInitialized();
        this.ensureReady();
        boolean stored = this.context.getEventManager().storeEvent(event);
        zzq meta = this.getAppMetadata(true);
        this.enqueueTask(new EventStoreTask(this, true, meta, stored, event, origin));
    }

    /**
     * Before queuing, asks for Play services status against 12451000. Any non-zero status logs a
     * warning and answers the callback at once with an empty byte array instead of queuing a task.
     */
    @g.Experimental
    public final void dispatchEvent(zzcf callback, zzau event, String origin) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        if (this.context.getNetworkHelper().getPlayServicesStatus(12451000) != 0) {
            LogHelper2.logWarning(this.context, StringDecoder.decode("}sw\u007f"));
            MeasurementUtils networkHelper = this.context.getNetworkHelper();
            byte[] emptyPayload = new byte[0];
            networkHelper.sendByteArray(callback, emptyPayload);
        } else {
            this.enqueueTask(new EventDispatchTask(this, event, origin, callback));
        }

    }

    /**
     * Metadata is built before the local event store is cleared. The clear happens immediately,
     * while ServiceUploadTask2 waits in the queue if no service is bound.
     */
    @g.Experimental
    public final void resetData() {
        this.assertOnForegroundThread();
        this.checkInitialized();
        zzq meta = this.getAppMetadata(false);
        this.ensureReady();
        this.context.getEventManager().clearAll();
        this.enqueueTask(new ServiceUploadTask2(this, meta));
    }

    /**
     * Drains the local event store into the service in batches of up to 100 records. A full batch
     * means more may remain, so the loop reads again; a short batch is the last. For 250 stored
     * records the rounds read 100, 100 and 50, head is appended to the third batch, and the fourth
     * round returns. The 1001-round limit caps a run at 100100 drained records.
     */
    @g.Internal
    @g.Experimental
    public final void sendQueued(
            AppMeasurementService service,
            AbstractSafeParcelable head,
            zzq meta
    ) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        this.ensureReady();
        this.context.getFlagHelper();
        // Starting at 100 makes the first round run.
        int count = 100;

        for (int attempt = 0; attempt < 1001; ++attempt) {
            if (count != 100) {
                return;
            }

            List<AbstractSafeParcelable> batch = new ArrayList();
            // A null result counts as zero records, which ends the loop after this round.
            List list = this.context.getEventManager().readAndRemoveRecords(100);
            if (list != null) {
                batch.addAll(list);
                count = list.size();
            } else {
                count = 0;
            }

            // head is sent only with the final short batch, so it goes after all drained records
            // and only once.
            if (head != null && count < 100) {
                batch.add(head);
            }

            int size = batch.size();

            for (int index = 0; index < size; ++index) {
                AbstractSafeParcelable item = batch.get(index);
                // Each item is routed by its runtime type. A RemoteException is logged and the
                // loop moves on, so one failed call does not stop the rest of the batch.
                if (item instanceof zzau) {
                    try {
                        service.performEvent((zzau) item, meta);
                    } catch (RemoteException exception) {
                        this.context
                                .getLogger()
                                .getErrorLogger()
                                .log(
                                        StringDecoder
                                                .decode("}swx"),
                                        exception
                                );
                    }
                } else if (item instanceof zzlk) {
                    try {
                        service.setUserProperty((zzlk) item, meta);
                    } catch (RemoteException exception) {
                        this.context
                                .getLogger()
                                .getErrorLogger()
                                .log(
                                        StringDecoder
                                                .decode("}swy"),
                                        exception
                                );
                    }
                } else if (item instanceof zzac) {
                    try {
                        service.removeConditionalUserProperty((zzac) item, meta);
                    } catch (RemoteException exception) {
                        this.context
                                .getLogger()
                                .getErrorLogger()
                                .log(
                                        StringDecoder
                                                .decode("}swz"),
                                        exception
                                );
                    }
                } else {
                    // Items of any other type are logged and skipped.
                    LogHelper.log(this.context,
                            StringDecoder.decode("}sw{"));
                }
            }
        }

    }

    /**
     * Stores the entry locally, then queues DeferredUpdate with the store result, a new zzac built
     * from entry, and entry itself.
     */
    @g.Experimental
    public final void storeConditionalProperty(zzac entry) {
        Preconditions2.checkNotNull(entry);
        this.assertOnForegroundThread();
        this.checkInitialized();
        this.context.getFlagHelper();
        boolean flag = this.context.getEventManager().storeConditionalProperty(entry);
        zzac copy = new zzac(entry);
        zzq meta = this.getAppMetadata(true);
        this.enqueueTask(new DeferredUpdate(this, true, meta, flag, copy, entry));
    }

    /**
     * With force set, the local event store is cleared first even if the upload is then skipped.
     * The upload is queued only when isServiceVersionSupported is true.
     */
    @g.Experimental
    public final void uploadAfterFlush(boolean force) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        if (force) {
            this.ensureReady();
            this.context.getEventManager().clearAll();
        }

        if (!this.isServiceVersionSupported()) {
            return;
        }

        zzq meta = this.getAppMetadata(false);
        this.enqueueTask(new FlushUploadTask(this, meta));
    }

    /**
     * Queues without any metadata; the session object goes straight to the task.
     */
    @g.Experimental
    public final void registerListener(ConditionalEvent session) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        this.enqueueTask(new BundleUploadTask(this, session));
    }

    @g.Experimental
    public final void setDefaultParams(Bundle params) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        zzq meta = this.getAppMetadata(false);
        this.enqueueTask(new UploadTask2(this, meta, params));
    }

    /**
     * Uses consent metadata, like uploadPending and storeEvent.
     */
    @g.Experimental
    public final void requestUpload() {
        this.assertOnForegroundThread();
        this.checkInitialized();
        zzq meta = this.getAppMetadata(true);
        this.enqueueTask(new UploadRequestTask(this, meta));
    }

    /**
     * The service is assigned before draining, so any enqueueTask call made by a drained task sees
     * isConnected true and runs immediately rather than being queued again.
     */
    @g.Internal
    @g.Experimental
    public final void onServiceBound(AppMeasurementService service) {
        this.assertOnForegroundThread();
        Preconditions2.checkNotNull(service);
        this.service = service;
        this.scheduleUpload();
        this.runPendingTasks();
    }

    /**
     * Same order as storeEvent: local write first, then the task with the store result and consent
     * metadata.
     */
    @g.Experimental
    public final void storeUserAttribute(zzlk attribute) {
        this.assertOnForegroundThread();
        this.checkInitialized();
        this.ensureReady();
        boolean stored = this.context.getEventManager().storeUserAttribute(attribute);
        zzq meta = this.getAppMetadata(true);
        this.enqueueTask(new ServiceCallTask2(this, meta, stored, attribute));
    }

    /**
     * True exactly when a service reference is held; asserts thread and initialization on each
     * call.
     */
    @g.Experimental
    public final boolean isConnected() {
        this.assertOnForegroundThread();
        this.checkInitialized();
        return this.service != null;
    }

    /**
     * When resolveEnabled is false the check is skipped and true is returned. Otherwise the APK
     * version must reach the tableSize flag value: with a minimum of 13000, version 12999 gives
     * false.
     */
    @g.Experimental
    public final boolean isServiceVersionSupported() {
        this.assertOnForegroundThread();
        this.checkInitialized();
        if (this.resolveEnabled()) {
            int version = this.context.getNetworkHelper().getApkVersion();
            Integer minimum = (Integer) FlagRegistry.tableSize.get(null);
            return version >= minimum;
        } else {
            return true;
        }
    }

    /**
     * Works out once whether the remote route is used, and caches the answer. A stored true
     * preference wins outright. Otherwise the answer comes from the preference-store flag or the
     * Play services status, and it is written back only when persist stays true and the
     * flag-helper guard below does not fire.
     */
    @g.Experimental
    public final boolean resolveEnabled() {
        this.assertOnForegroundThread();
        this.checkInitialized();
        if (this.cachedEnabled == null) {
            this.assertOnForegroundThread();
            this.checkInitialized();
            MeasurementPrefs prefs = this.context.getPrefsStore();
            prefs.getPreferences();
            boolean contains = prefs.getPreferences()
                    .contains(StringDecoder.decode("}swt"));
            Boolean stored = null;
            if (contains) {
                stored = prefs.getPreferences()
                        .getBoolean(StringDecoder
                                .decode("}swt"), false);
            }

            boolean enabled = false;
            boolean persist = true;
            // A stored false does not short-circuit: it is re-evaluated each time a new instance
            // computes the value.
            if (stored == null || !stored) {
                this.context.getFlagHelper();
                // A flag of 1 enables the route without asking Play services.
                if (this.context.getPreferenceStore().getGooglePlayFlag() == 1) {
                    enabled = true;
                } else {
                    LogHelper3.logWarning(this.context,
                            StringDecoder.decode("}swu"));
                    // Status 0 and 18 enable and persist. Status 1 disables and persists. Status 3
                    // and 9 disable without persisting. Any code other than these and 2 is logged
                    // with its value and not persisted.
                    int status = this.context.getNetworkHelper().getPlayServicesStatus(12451000);
                    if (status != 0) {
                        if (status != 1) {
                            if (status != 2) {
                                if (status != 3) {
                                    if (status != 9) {
                                        if (status != 18) {
                                            this.context.getLogger().getWarnLogger().log(StringDecoder.decode("}st|"),
                                                    status);
                                            persist = false;
                                        } else {
                                            enabled = true;
                                            LogHelper2.logWarning(this.context,
                                                    StringDecoder.decode("}st}"));
                                        }
                                    } else {
                                        LogHelper2.logWarning(this.context,
                                                StringDecoder.decode("}st~"));
                                        persist = false;
                                    }
                                } else {
                                    LogHelper2.logWarning(this.context,
                                            StringDecoder.decode("}st\u007f"));
                                    persist = false;
                                }
                            } else {
                                this.context.getLogger().getDebugLogger().log(StringDecoder
                                        .decode("}stx"));
                                // For status 2 with APK version 17443 or higher, the result is
                                // true only if no preference was stored, and it is not persisted.
                                // A lower version stays disabled and is persisted.
                                if (this.context.getNetworkHelper().getApkVersion() >= 17443) {
                                    persist = stored == null;
                                    enabled = persist;
                                    persist = false;
                                }
                            }
                        } else {
                            LogHelper3.logWarning(this.context,
                                    StringDecoder.decode("}sty"));
                        }
                    } else {
                        enabled = true;
                        LogHelper3.logWarning(this.context,
                                StringDecoder.decode("}stz"));
                    }
                }

                // If the result is disabled while the flag helper reports enabled, the preference
                // is left untouched and only a log line is written.
                if (!enabled && this.context.getFlagHelper().isEnabled()) {
                    LogHelper.log(this.context,
                            StringDecoder.decode("}st{"));
                } else if (persist) {
                    MeasurementPrefs prefsStore = this.context.getPrefsStore();
                    prefsStore.getPreferences();
                    SharedPreferences.Editor editor = prefsStore.getPreferences().edit();
                    editor.putBoolean(StringDecoder.decode("}swt"),
                            enabled);
                    editor.apply();
                }

                // persist is reused to carry the final answer into the cache.
                persist = enabled;
            }

            this.cachedEnabled = persist;
        }

        return cachedEnabled;
    }

    /**
     * withConsent adds a value derived from the cached monitoring pair when one is present and is
     * not the DEFAULT_PAIR sentinel, compared by identity; otherwise createRequest receives null.
     */
    @g.Experimental
    public final zzq getAppMetadata(boolean withConsent) {
        this.context.getFlagHelper();
        AppMetadata store = this.context.getPreferenceStore();
        String consentValue = null;
        if (withConsent) {
            Logger logger = this
                .context
                .getLogger();
            if (logger.context.getPrefsStore().monitoringSample != null) {
                Pair pair = logger
                    .context
                    .getPrefsStore()
                    .monitoringSample
                    .getCachedPair();
                if (pair != null && pair != MeasurementPrefs.DEFAULT_PAIR) {
                    String second = String.valueOf(pair.second);
                    String first = (String) pair.first;
                    // The value is built from pair.second, a decoded string and pair.first, in
                    // that order.
                    consentValue = android.support.v4.media.l_2.a(second, StringDecoder
                            .decode("xx{"), first);
                }
            }
        }

        return store.createRequest(consentValue);
    }

    /**
     * Runs queued tasks in insertion order; a RuntimeException from one is logged and the rest
     * still run. Afterwards the list is cleared and retryTask cancelled, so the 60-second retry is
     * dropped once work has been delivered.
     */
    @g.Experimental
    public final void runPendingTasks() {
        this.assertOnForegroundThread();
        LogWriter writer = this.context.getLogger().getVerboseLogger();
        Integer count = this.pendingTasks.size();
        writer.log(StringDecoder.decode("}stt"), count);

        for (Runnable runnable : (List<Runnable>) this.pendingTasks) {
            try {
                runnable.run();
            } catch (RuntimeException exception) {
                this.context.getLogger().getErrorLogger().log(StringDecoder
                .decode("}stu"), exception);
            }
        }

        this.pendingTasks.clear();
        this.retryTask.cancel();
    }

    public static AppMeasurementService getService(EventUploadManager manager) {
        return manager.service;
    }

    public static ServiceConnector getConnection(EventUploadManager manager) {
        return manager.connection;
    }

    /**
     * The service argument is ignored; the field is cleared unconditionally.
     */
    public static void clearService(EventUploadManager manager, AppMeasurementService service) {
        manager.service = null;
    }

    public static void runPendingTasksOf(EventUploadManager manager) {
        manager.runPendingTasks();
    }

    public static void scheduleUploadOf(EventUploadManager manager) {
        manager.scheduleUpload();
    }

    /**
     * Returns null until resolveEnabled has run once.
     */
    public final Boolean getCachedEnabled() {
        return cachedEnabled;
    }

    /**
     * Always reports false.
     */
    @Override
    public final boolean isReady() {
        return false;
    }
}
