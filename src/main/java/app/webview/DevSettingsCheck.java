/*
 * When the flag in zzbcz.zza is on, reads a global setting through the content resolver. If the
 * setting is non-zero and zzbzs.zzl() is false, it submits an AdIdCheckTask, logs a line and hands
 * the resulting future to zzcaj.zza with a label. If reading the setting throws, it logs through
 * zzbzt.zzk and ends the check.
 */
package app.webview;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcaj;
import com.google.android.gms.internal.ads.zzfwb;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DevSettingsCheck {

    public static void reportAdbSetting(Context context) {
        int clientFlag = zzbzs.zza;
        if ((Boolean) zzbcz.zza.zze()) {
            int i = 0;
            try {
                // The default 0 makes a missing setting count as off.
                if (Settings.Global.getInt(context.getContentResolver(),  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wz|"), 0) != 0) {
                    i = 1;
                }
            } catch (Exception e) {
                zzbzt.zzk( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{{"), e);
                return;
            }
            // i acts as a flag: it is 1 only when the setting read non-zero.
            if (i != 0 && !zzbzs.zzl()) {
                zzfwb zzb = new AdIdCheckTask(context).submit();
                zzbzt.zzi( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzs"));
                zzcaj.zza(zzb,  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzr"));
            }
        }
    }
}
