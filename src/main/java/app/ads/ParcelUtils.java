/*
 * Reads an IObjectWrapper binder from a reply parcel, then recycles the parcel, so callers must
 * not use the parcel afterwards.
 */
package app.ads;

import android.os.Parcel;
import fragment.IObjectWrapper;

public final class ParcelUtils {
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }
}
