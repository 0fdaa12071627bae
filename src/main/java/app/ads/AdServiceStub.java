/*
 * Receiving side of a binder interface for AdapterCreatorProvider. asInterface turns an IBinder
 * into a provider, either the in-process object or a MobileAdsProxy. zzbE dispatches the incoming
 * codes to the abstract getters that subclasses implement.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbny;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class AdServiceStub extends zzatp implements AdapterCreatorProvider
{
    public AdServiceStub()
    {
        // The string given to the base constructor is the same one asInterface later queries with.
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvxz"));
    }

    public static AdapterCreatorProvider asInterface(IBinder binder)
    {
        // A null binder yields null rather than a proxy.
        if (binder == null)
        {
            return null;
        }

        // queryLocalInterface returns an object only when the binder lives in this process under
        // that string. That object is then used directly without a proxy, and any other binder is
        // wrapped in a MobileAdsProxy.
        IInterface interface2 = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvxz"));
        if (interface2 instanceof AdapterCreatorProvider)
        {
            return (AdapterCreatorProvider) interface2;
        }
        else
        {
            return new MobileAdsProxy(binder);
        }
    }

    /**
     * Code 1 writes the getLiteSdkVersion result and code 2 writes the getAdapterCreator result.
     * Any other code returns false so the transaction counts as unhandled. writeNoException goes
     * before each payload, so the caller reads a status before the value.
     */
    @Override
    public final boolean zzbE(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException
    {
        if (i != 1)
        {
            if (i != 2)
            {
                return false;
            }

            zzbny adapterCreator = getAdapterCreator();
            parcel2.writeNoException();
            zzatq.zzf(parcel2, adapterCreator);
        }
        else
        {
            zzen liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            zzatq.zze(parcel2, liteSdkVersion);
        }
        return true;
    }
}
