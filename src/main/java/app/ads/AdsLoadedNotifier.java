/*
 * Completes an AdsInitializer's initialization when zzb delivers a status list. Under the owner's
 * list lock it clears the initializing flag, sets the initialized flag, and drains the pending
 * listeners. It then notifies each drained listener outside the lock, using a status built from
 * the list.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbkk;
import initialization.InitializationStatus2;
import initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class AdsLoadedNotifier extends zzbkk {
    public final AdsInitializer owner;

    /**
     * The second argument is ignored.
     */
    public AdsLoadedNotifier(AdsInitializer nonSdkRequestCallback, Object pool) {
        this.owner = nonSdkRequestCallback;
    }

    @Override
    public final void zzb(List list) throws RemoteException {
        ArrayList arrayList;
        // The flag changes and the copy-then-clear of the pending list happen under one lock, so
        // each queued listener is taken by exactly one drain.
        synchronized (AdsInitializer.getListLock(this.owner)) {
            AdsInitializer.clearInitializing(this.owner, false);
            AdsInitializer.markInitialized(this.owner, true);
            arrayList = new ArrayList(AdsInitializer.getPendingListeners(this.owner));
            AdsInitializer.getPendingListeners(this.owner).clear();
        }
        // The status conversion and the callbacks run after the lock is released, so a listener
        // that calls back into AdsInitializer does not run while the lock is held.
        InitializationStatus2 initializationStatus = AdsInitializer.statusOf(list);

        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            ((OnInitializationCompleteListener) arrayList.get(i)).onComplete(initializationStatus);
            i++;
        }
    }
}
