package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbzt;

/**
 * Posted by {@link NullAdManagerStub2} when it is asked to load: tells the listener set on the
 * manager, if any, that the load failed with error code 1.
 */
public final class NotifyListenerTask implements Runnable {
    public final NullAdManagerStub2 manager;

    public NotifyListenerTask(NullAdManagerStub2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        AdListener listener = NullAdManagerStub2.getCallback(this.manager);
        if (listener != null) {
            try {
                listener.zze(1);
            } catch (RemoteException e) {
                zzbzt.zzk("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
