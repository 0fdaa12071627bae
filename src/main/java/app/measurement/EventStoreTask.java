package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

import app.selmeria.Preconditions2;

/**
 * Hands one event to the bound measurement service. An event already kept in the local store
 * is not sent again here: sendQueued reads it back from the store with the rest.
 */
public final class EventStoreTask implements Runnable {
    public final EventUploadManager manager;
    public final boolean queued;
    public final zzq meta;
    public final boolean stored;
    public final zzau event;
    public final String origin;

    public EventStoreTask(EventUploadManager manager, boolean queued, zzq meta, boolean stored, zzau event, String origin) {
        this.manager = manager;
        this.queued = queued;
        this.meta = meta;
        this.stored = stored;
        this.event = event;
        this.origin = origin;
    }

    @Override
    public final void run() {
        AppMeasurementService service = EventUploadManager.getService(manager);
        // With no service bound, the event stays only in the local store.
        if (service == null) {
            manager.context.getLogger().getErrorLogger().log("Discarding data. Failed to send event to service");
            return;
        }
        if (queued) {
            Preconditions2.checkNotNull(meta);
            manager.sendQueued(service, stored ? null : event, meta);
        } else {
            try {
                if (TextUtils.isEmpty(origin)) {
                    service.performEvent(event, Preconditions2.checkNotNull(meta));
                } else {
                    service.logEvent(event, origin, manager.context.getLogger().getLogTag());
                }
            } catch (RemoteException e) {
                manager.context.getLogger().getErrorLogger().log("Failed to send event to the service", e);
            }
        }
        EventUploadManager.scheduleUploadOf(manager);
    }
}
