package api.internal;

import android.os.Looper;
import android.os.Message;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.internal.base.zau;
import com.telnenor.security.StringDecoder;

/**
 * Internal handler which runs code on the client's thread.
 */
public final class CallbackHandler2 extends zau {
    public final s_2 owner;

    public CallbackHandler2(s_2 owner
            , Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        // what 1 calls b on the ListenerNotifier in obj with the owner. what 2 rethrows obj on this looper's
        // thread, so obj must be a RuntimeException. Other values are only logged.
        switch (message.what) {
            case 1:
                ((ListenerNotifier) message.obj).b(owner);
                break;
            case 2:
                throw (RuntimeException) message.obj;
            default:
                // Unknown message id
                Logger.log(
                        StringDecoder.decode("x~s"),
                        StringDecoder.decode("x~r")
                                + message.what);
                break;
        }
    }
}
