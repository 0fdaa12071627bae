/*
 * Applies consent settings from a bundle only when the preference store has no GA app id.
 * Otherwise it logs a debug warning and changes nothing.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DeferredEventTask implements Runnable {
    public final AppEventManager owner;
    public final Bundle params;
    public final long timestamp;

    public DeferredEventTask(AppEventManager owner, Bundle params, long timestamp) {
        this.owner = owner;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AppEventManager manager = this.owner;
        Bundle params = this.params;
        long ts = this.timestamp;
        if (TextUtils.isEmpty(manager.context.getPreferenceStore().getGaAppId())) {
            // The bundle and timestamp captured at construction are used as-is, so the consent is
            // applied with the time given to the constructor, not the time the task runs.
            manager.setConsentFromBundle(params, 0, ts);
        } else {
            manager.context.getLogger().getDebugWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{s"));
        }
    }
}
