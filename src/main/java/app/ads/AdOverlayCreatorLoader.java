/*
 * Loads the overlay creator through RemoteCreatorLoaderBase and turns the binder it hands back
 * into a VideoController. loadCreator gets the creator instance, asks it for an overlay binder,
 * and returns either the in-process implementation or a MobileAdsServiceProxy around the binder.
 * Remote and loader failures are logged and yield null.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.ObjectWrapper;
import fragment.RemoteCreatorLoaderBase;
import annotation.Nullable;

public final class AdOverlayCreatorLoader extends RemoteCreatorLoaderBase {
    public AdOverlayCreatorLoader() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwy{"));
    }

    @Nullable
    public final VideoController loadCreator(Context context) {
        try {
            IBinder adOverlayBinder = ((RemoteCreatorProxy) getRemoteCreatorInstance(context)).createAdOverlay(ObjectWrapper.wrap(context), 231700000);
            if (adOverlayBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = adOverlayBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwyz"));
            if (queryLocalInterface instanceof VideoController) {
                return (VideoController) queryLocalInterface;
            }
            return new MobileAdsServiceProxy(adOverlayBinder);
        } catch (RemoteException | RemoteCreatorLoaderBase.CreatorException e) {
            zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwyy"), e);
            return null;
        }
    }

    @Override // fragment.RemoteCreatorLoaderBase
    public final Object getRemoteCreator(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // An in-process object registered under this descriptor is returned directly; any other
        // binder is wrapped in a new RemoteCreatorProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx}"));
        if (queryLocalInterface instanceof RemoteCreatorProxy) {
            return (RemoteCreatorProxy) queryLocalInterface;
        }
        return new RemoteCreatorProxy(iBinder);
    }
}
