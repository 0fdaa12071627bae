package app.measurement;

import android.content.Context;
import android.content.Intent;

/**
 * Where InstallReferrerReceiver hands the intent it rebuilt for the measurement service.
 */
public interface ReceiverDelegate {
    void dispatch(Context context, Intent intent);
}
