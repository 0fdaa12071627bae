/*
 * Routes messages posted to this handler's looper back to the q_2 client it was built with. A
 * message whose what is 1 goes to q_2.Q with the client, and 2 goes to q_2.P. Any other id is only
 * logged together with its number, so senders must use 1 or 2 for any work to happen.
 */
package api.internal;

import android.os.Looper;
import android.os.Message;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.internal.base.zau;
import com.telnenor.security.StringDecoder;

/**
 * Internal handler which runs code on the client's thread.
 */
public final class ApiHandler extends zau {
    public ApiHandler(q_2 client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                q_2.Q(client);
                break;
            case 2:
                q_2.P(client);
                break;
            default:
                // Unknown message id
                Logger.log(
                        StringDecoder.decode("xrv"),
                        StringDecoder.decode("x~r") + message.what);
                break;
        }
    }

    /**
     * Set once in the constructor and passed to both static q_2 calls.
     */
    public final q_2 client;
}
