package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.List;

/**
 * Details of the response behind a loaded ad (adapter name and class, description, the adapters
 * tried, extras), read across the ads service binder. The receiving side ({@link AppInfoStub})
 * and the sending side ({@link AdapterInfoProxy}) name the same six values differently; each name
 * answers through its counterpart, so an implementation supplies one name of each pair.
 */
public interface AdDetails extends IInterface {
    default String getName() throws RemoteException {
        return getAdapterName();
    }

    default String getAdapterName() throws RemoteException {
        return getName();
    }

    default String getVersion() throws RemoteException {
        return getDescription();
    }

    default String getDescription() throws RemoteException {
        return getVersion();
    }

    default List getItems() throws RemoteException {
        return getAdapters();
    }

    default List getAdapters() throws RemoteException {
        return getItems();
    }

    default zzu getResponseInfo() throws RemoteException {
        return getAdSize();
    }

    default zzu getAdSize() throws RemoteException {
        return getResponseInfo();
    }

    default Bundle getExtras() throws RemoteException {
        return new Bundle();
    }

    default String getId() throws RemoteException {
        return getAdapterClassName();
    }

    default String getAdapterClassName() throws RemoteException {
        return getId();
    }
}
