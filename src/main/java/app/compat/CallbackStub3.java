/*
 * Receiving side of ResultCallback: a binder stub whose onTransact decodes an incoming parcel by
 * transaction code. It then forwards the decoded values to the matching abstract method, which a
 * subclass implements. The reads mirror the sender's writes: an int then a bundle for codes 2 to
 * 4, a typed list for 5, one bundle for 7 and 15, and two bundles for the other handled codes. Any
 * code without a case, such as 1 or 9, returns false and calls nothing.
 */
package app.compat;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class CallbackStub3
    extends BinderBase
    implements ResultCallback
{

    public CallbackStub3()
    {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxu"));
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch(i)
        {
        default:
            return false;

        case 2:
            // The int must be read first because it precedes the bundle in the parcel. Reading in
            // a different order would misalign every later field.
            onError(parcel.readInt(), (Bundle)ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
            break;

        case 3:
            onRequest(parcel.readInt(), (Bundle)ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
            break;

        case 4:
            onStatus(parcel.readInt(), (Bundle)ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
            break;

        case 5:
            // createTypedArrayList rebuilds the list of Bundles that the sender wrote with
            // writeTypedList.
            onList(parcel.createTypedArrayList(Bundle.CREATOR));
            break;

        case 6:
        {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // One creator reads both bundles. Java evaluates arguments left to right, so the first
            // bundle in the parcel becomes the first argument.
            onSuccess((Bundle)ParcelUtil.readParcelable(parcel, creator), (Bundle)ParcelUtil.readParcelable(parcel, creator));
            break;
        }

        case 7:
            onResult((Bundle)ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
            break;

        case 8:
        {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            onFinish((Bundle)ParcelUtil.readParcelable(parcel, creator), (Bundle)ParcelUtil.readParcelable(parcel, creator));
            break;
        }

        case 10:
        {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            onResume((Bundle)ParcelUtil.readParcelable(parcel, creator), (Bundle)ParcelUtil.readParcelable(parcel, creator));
            break;
        }

        case 11:
        {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            onAbort((Bundle)ParcelUtil.readParcelable(parcel, creator), (Bundle)ParcelUtil.readParcelable(parcel, creator));
            break;
        }

        case 12:
        {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            onStarted((Bundle)ParcelUtil.readParcelable(parcel, creator), (Bundle)ParcelUtil.readParcelable(parcel, creator));
            break;
        }

        case 13:
        {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            onUpdate((Bundle)ParcelUtil.readParcelable(parcel, creator), (Bundle)ParcelUtil.readParcelable(parcel, creator));
            break;
        }

        case 14:
        {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            onPaused((Bundle)ParcelUtil.readParcelable(parcel, creator), (Bundle)ParcelUtil.readParcelable(parcel, creator));
            break;
        }

        case 15:
            onCancel((Bundle)ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
            break;
        }
        // Every handled code reaches this line and reports the transaction as handled.
        return true;
    }
}
