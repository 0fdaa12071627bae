/*
 * Runs on a background thread through BackgroundTask, asks AdIdUtils whether the ad ID is enabled,
 * and passes the result to zzbzs.zzj before logging it. Any of the four caught exceptions is
 * handed to zzbzt.zzh and leaves the flag false, so a failed lookup counts as disabled instead of
 * being thrown.
 */
package app.webview;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.adid.AdIdUtils;
import account.picker.AdIdException;
import account.picker.AdIdTimeoutException;

import java.io.IOException;

public final class AdIdCheckTask extends BackgroundTask {
    public final Context context;

    public AdIdCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public final void runTask() {
        boolean enabled = false;
        try {
            enabled = AdIdUtils.isAdIdEnabled(this.context);
        } catch (IOException | IllegalStateException | AdIdException | AdIdTimeoutException e) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{txx"), e);
        }
        zzbzs.zzj(enabled);

        zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tx\u007f") + enabled);
    }
}
