/*
 * Binder endpoint handed to the service for a credential list request. The service calls
 * transaction 1 with an optional Status and a list of FidoCredentialDetails. onTransact unpacks
 * them, and onCredentials passes both to ApiResultUtils, which completes the Task held in
 * completionSource. Other codes go to Binder's default handling.
 */
package fido;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import api.internal.ApiResultUtils;

/**
 * Receives the credential list for BrowserFido2Client.listCredentials: code 1 carries the status
 * and the list, which complete the Task through ApiResultUtils.
 */
public final class AdCreatorTask extends Binder implements IInterface {
    /**
     * The class name serves as the interface token, so callers must write the same token.
     */
    public static final String DESCRIPTOR = AdCreatorTask.class.getName();
    public final TaskCompletionSource completionSource;

    public AdCreatorTask(BrowserFido2Client browserFido2Client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
        // Registers this object under its token, so queryLocalInterface returns it inside this
        // process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public final void onCredentials(Status status, List<FidoCredentialDetails> credentials) {
        ApiResultUtils.completeWithResult(status, credentials, this.completionSource);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // A parcel with a different token is rejected with a SecurityException before anything is
        // read.
        data.enforceInterface(DESCRIPTOR);
        // Status is nullable: a leading 0 means none was written, and null goes on to
        // ApiResultUtils.
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
        onCredentials(status, data.createTypedArrayList(FidoCredentialDetails.CREATOR));
        // Returning true tells Binder the code was handled.
        return true;
    }
}
