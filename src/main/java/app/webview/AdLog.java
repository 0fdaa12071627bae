/*
 * Sends log messages to Logger only when isLoggingEnabled is true. Error messages go out whole
 * with their Throwable. Debug messages longer than 4000 characters are split by zza.zzd, and the
 * first chunk and the later chunks use tags from two different helper strings.
 */
package app.webview;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.internal.ads.zzbdh;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AdLog extends zzbzt {
    public static boolean isLoggingEnabled() {
        // Both conditions must hold: zzm(2) must be true and the value read from zzbdh.zza must
        // unbox to true.
        return zzm(2) && (Boolean) zzbdh.zza.zze();
    }

    public static void logError(String str, Throwable th) {
        if (isLoggingEnabled()) {
            Logger.log( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tyu\u007f"), str, th);
        }
    }

    public static void logDebug(String str) {
        if (isLoggingEnabled()) {
            String str2 =  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tyu\u007f");
            // A null message, or one of up to 4000 characters, is logged in one call. For example,
            // exactly 4000 characters goes whole, while 4001 takes the chunked path below.
            if (str == null || str.length() <= 4000) {
                Logger.log(str2, str);
                return;
            }
            // Long messages are split; only the first chunk uses the primary tag
            boolean first = true;
            for (String chunk : (Iterable<String>) zza.zzd(str)) {
                if (first) {
                    Logger.log(str2, chunk);
                    first = false;
                } else {
                    Logger.log( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tyux"), chunk);
                }
            }
        }
    }
}
