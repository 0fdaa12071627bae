/*
 * Pending callback that turns a result type code into a ConnectionResult and hands it to the
 * subclass's onError. For type 0, the client's connection state is set to 1 and code 8 is
 * reported, but only when canRetry returns false. Any other type sets the state to 1 and reports
 * that type as the error code, attaching a PendingIntent from extras when one is present.
 * Subclasses supply onError and canRetry; onRelease does nothing.
 */
package app.selmeria;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.telnenor.security.StringDecoder;

import annotation.BinderCall;
import annotation.Nullable;

public abstract class ConnectionResultHandler extends PendingCallback {

    public final int type;
    public final AppEventListener client;
    @Nullable public final Bundle extras;

    @BinderCall
    public ConnectionResultHandler(AppEventListener client, @Nullable int type, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.type = type;
        this.extras = extras;
    }

    public abstract void onError(ConnectionResult result);

    public abstract boolean canRetry();

    @Override
    public final void onRelease() {}

    @Override
    public final void onResult(Object ignored) {
        if (this.type == 0) {
            boolean retry = this.canRetry();
            if (!retry) {
                AppEventListener.setConnectionState(this.client, 1, null);
                ConnectionResult result = new ConnectionResult(8, null);
                this.onError(result);
            }
            return;
        }

        AppEventListener.setConnectionState(this.client, 1, null);
        PendingIntent pi = null;
        // Without extras the result has no PendingIntent; for example, type 4 with null extras
        // gives ConnectionResult(4, null).
        if (this.extras != null) {
            String key = StringDecoder.decode("}yvy{");
            pi = (PendingIntent)this.extras.getParcelable(key);
        }
        ConnectionResult result2 = new ConnectionResult(this.type, pi);
        this.onError(result2);
    }
}
