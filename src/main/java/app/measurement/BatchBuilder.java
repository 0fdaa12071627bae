/*
 * Builds one batch of measurement items. An item is accepted only if it is in the same hour as the
 * first item and the running byte total stays under a configured limit. The method also reports
 * when the batch has reached its configured item count. Each accepted item's id goes into
 * timestamps at the same index as the item in items.
 */
package app.measurement;

import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzgd;

import java.util.ArrayList;
import java.util.List;

public final class BatchBuilder {
    public final AppEventDispatcher app;
    /**
     * Holds the itemId values passed to addIfFits, in the same order as items.
     */
    public List timestamps;
    public List items;
    public long totalBytes;
    public zzgd header;

    /**
     * Divides zzd() by 1000, then 60, then 60, all in integer steps. For example, 7,200,000 gives
     * 2, so any items within the same hour share a bucket.
     */
    public static final long toHourBucket(zzft item) {
        return item.zzd() / 1000 / 60 / 60;
    }

    // Adds the item unless it falls into another hour or the batch is already full.
    public final boolean addIfFits(long itemId, zzft item) {
        Preconditions2.checkNotNull(item);
        if (this.items == null) {
            this.items = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // The first item sets the batch's hour, and any later item from a different bucket is
        // refused.
        if (!this.items.isEmpty() && toHourBucket((zzft) this.items.get(0)) != toHourBucket(item)) {
            return false;
        }
        long n = this.totalBytes + item.zzbz();
        this.app.getAppConfig();
        // The size check runs before anything is added, so a refused item leaves both lists and
        // totalBytes unchanged. A negative flag value is clamped to 0.
        if (n >= Math.max(0, ((Integer) FlagRegistry.bufferLimit.get(null)).intValue())) {
            return false;
        }
        this.totalBytes = n;
        this.items.add(item);
        this.timestamps.add(itemId);
        int size = this.items.size();
        this.app.getAppConfig();
        // By this point the item has already been added. False here means the item was kept but
        // the batch is now full, so callers cannot read false as rejection alone. The capacity is
        // clamped to at least 1.
        if (size >= Math.max(1, ((Integer) FlagRegistry.queueCapacity.get(null)).intValue())) {
            return false;
        }
        return true;
    }

    public BatchBuilder(AppEventDispatcher app, Constants constants) {
        this.app = app;
    }
}
