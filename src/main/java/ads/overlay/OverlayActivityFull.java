/*
 * An AdOverlayActivity variant whose zzk, whatever the saved state, logs a debug message, sets
 * closeState to 4 and finishes the host activity at once.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

import app.webview.AdLog;

public final class OverlayActivityFull extends AdOverlayActivity {
    public OverlayActivityFull(Activity activity) {
        super(activity);
    }

    @Override
    public final void zzk(@Nullable Bundle savedInstanceState) {
        AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ru~"));
        this.closeState = 4;
        this.activity.finish();
    }
}
