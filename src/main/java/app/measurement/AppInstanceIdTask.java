/*
 * Fetches an app's instance id on demand as a Callable. It looks up consent settings for the app
 * named by the metadata's a field. The id is read from the dispatcher's app record only when
 * analytics storage is granted; otherwise the call returns null.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final AppEventDispatcher dispatcher;
    public final zzq metadata;

    @Override
    public final Object call() throws Exception {
        AppEventDispatcher eventDispatcher = this.dispatcher;
        zzq appMetadata = this.metadata;
        ConsentSettings settings = eventDispatcher.getAppStatus(Preconditions2.checkNotNull(appMetadata.a));
        String obj;
        // Both the stored settings and the settings parsed from the metadata's X string must grant
        // analytics storage. A denial by either one logs a message and yields null, so
        // upsertAppRecord is never reached.
        if (!settings.isGranted(ConsentType.ANALYTICS_STORAGE) || !ConsentSettings.parse(appMetadata.X, 100).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            eventDispatcher.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqt"));
            obj = null;
        } else {
            obj = eventDispatcher.upsertAppRecord(appMetadata).getAppInstanceId();
        }
        return obj;
    }

    public AppInstanceIdTask(AppEventDispatcher dispatcher, zzq metadata) {
        this.dispatcher = dispatcher;
        this.metadata = metadata;
    }
}
