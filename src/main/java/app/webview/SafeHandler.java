/*
 * Handler on the given Looper that reports failures during message handling. Anything thrown from
 * zza is reported through AppUtil.reportThrowable and then rethrown. An Exception from
 * handleMessage goes to the thread pool's zzu with a label and is swallowed, so the looper keeps
 * running. Errors from handleMessage are not caught.
 */
package app.webview;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.zzflv;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.services.AdServices;

public final class SafeHandler extends zzflv {

    public SafeHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void zza(Message message) {
        try {
            super.zza(message);
        } catch (Throwable e) {
            AdServices.getStorageManager();
            AppUtil.reportThrowable(AdServices.getThreadPool().zzc(), e);
            throw e;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            AdServices.getThreadPool().zzu(e,  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vxs"));
        }
    }
}
