/*
 * Builds an AdManager for an ad unit through a remotely loaded creator. getRemoteCreator turns the
 * raw binder into an AdLoaderBuilderProxy. createAdManager obtains the creator for a context, asks
 * it for a builder binder and converts that binder. Remote or creator failures are logged and give
 * null.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import fragment.IObjectWrapper;
import fragment.ObjectWrapper;
import fragment.RemoteCreatorLoaderBase;

import annotation.Nullable;

public final class AdManagerCreatorLoader extends RemoteCreatorLoaderBase {
    public AdManagerCreatorLoader() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwzx"));
    }

    @Nullable
    public final AdManager createAdManager(Context context, String adUnitId, zzbny adapterCreator) {
        // Stays null when the builder binder is null, so a missing binder yields a null result
        // rather than an exception.
        AdManager adManager = null;
        try {
            // The next line casts this result to AdLoaderBuilderProxy, the type that
            // getRemoteCreator below produces.
            Object creatorBinder = this.getRemoteCreatorInstance(context);
            IObjectWrapper wrappedContext = ObjectWrapper.wrap(context);
            IBinder adManagerBinder = ((AdLoaderBuilderProxy) creatorBinder).createAdLoaderBuilder(wrappedContext, adUnitId, adapterCreator, 231700000);
            if (adManagerBinder != null) {
                IInterface iInterface = adManagerBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx|"));
                // A same-process AdManager is used directly; otherwise a NativeAdManagerProxy
                // wraps the binder.
                adManager = iInterface instanceof AdManager ? (AdManager) iInterface : new NativeAdManagerProxy(adManagerBinder);
            }
            return adManager;
        } catch (RemoteException | CreatorException remoteException) {
            // Only RemoteException and CreatorException are caught and logged here; any other
            // runtime exception reaches the caller.
            zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwz\u007f"), remoteException);
        }
        return null;
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        AdLoaderBuilderProxy builderProxy;
        // A null binder gives a null creator rather than a proxy around nothing.
        if (iBinder == null) {
            builderProxy = null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu\u007f"));
            builderProxy = iInterface instanceof AdLoaderBuilderProxy ? (AdLoaderBuilderProxy) iInterface : new AdLoaderBuilderProxy(iBinder);
        }
        return builderProxy;
    }
}
