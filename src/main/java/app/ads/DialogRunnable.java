package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbny;

import annotation.Nullable;
import fragment.ObjectWrapper;

/**
 * Supplies the ad for one ad unit key: only the remote creator can build it. Without the ads
 * service both paths give null.
 */
public final class DialogRunnable extends DynamiteCreator {
    public final Context context;
    public final String key;
    public final zzbny adapterCreator;

    public DialogRunnable(AdsComponentFactory factory, Context context, String key, zzbny adapterCreator) {
        this.context = context;
        this.key = key;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createRemote(AdCreator creator) throws RemoteException {
        return creator.createAdLoader(ObjectWrapper.wrap(this.context), this.key, this.adapterCreator, 231700000);
    }

    @Override
    @Nullable
    public final Object createLocal() {
        return null;
    }

    @Override
    @Nullable
    public final Object createFallback() {
        return null;
    }
}
