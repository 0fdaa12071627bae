/*
 * Sets up a request queue whose network layer can send some requests to zzbkd before using the
 * normal zzalx path. createCache puts a disk cache under the app cache directory, wraps a zzami
 * stack in an AdCreatorTask, builds a zzall from them and calls zzd on it before returning it. zza
 * tries zzbkd only when the method code, URL pattern and version check all pass.
 */
package app.webview;

import android.content.Context;

import com.google.android.gms.internal.ads.zzale;
import com.google.android.gms.internal.ads.zzali;
import com.google.android.gms.internal.ads.zzall;
import com.google.android.gms.internal.ads.zzalr;
import com.google.android.gms.internal.ads.zzalw;
import com.google.android.gms.internal.ads.zzalx;
import com.google.android.gms.internal.ads.zzame;
import com.google.android.gms.internal.ads.zzami;
import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbkd;
import com.google.android.gms.internal.ads.zzbzm;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.ads.AdConfigHelper;
import app.ads.GlobalRegistries;

import java.io.File;
import java.util.regex.Pattern;

public final class AdCreatorTask extends zzalx {
    public final Context appContext;

    public AdCreatorTask(Context context, zzalw httpStack) {
        super(httpStack);
        this.appContext = context;
    }

    public static zzall createCache(Context context) {
        File file = new File(context.getCacheDir(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w~{"));
        AdCreatorTask network = new AdCreatorTask(context, new zzami());
        // 20971520 is 20 × 1024 × 1024, passed with the cache directory to zzame; 4 is the third
        // argument to zzall, next to the cache and network.
        zzall requestQueue = new zzall(new zzame(file, 20971520), network, 4);
        requestQueue.zzd();
        return requestQueue;
    }

    /**
     * Pattern.matches needs the whole URL from zzk to match the pattern read from zzeh, so a match
     * on only part of the URL goes straight to the superclass.
     */
    @Override
    public final zzale zza(zzali request) throws zzalr {
        // Requests matching the configured pattern are tried with zzbkd first
        if (request.zza() == 0) {
            String url = request.zzk();
            zzbbc urlPatternSetting = zzbbk.zzeh;
            if (Pattern.matches((String) GlobalRegistries.getStatsRegistry().zzb(urlPatternSetting), url)) {
                AdConfigHelper.getClientUtil();
                // 13400000 is the value given to zzbzm.zzs. When it returns false, zzbkd is never
                // built and the superclass handles the request.
                if (zzbzm.zzs(this.appContext, 13400000)) {
                    zzale response = new zzbkd(this.appContext).zza(request);
                    // A null from zzbkd is not an error. It is logged with the URL and control
                    // falls through to super.zza below.
                    if (response != null) {
                        String requestUrl = String.valueOf(request.zzk());
                        AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w~z").concat(requestUrl));
                        return response;
                    }
                    String requestUrl2 = String.valueOf(request.zzk());
                    AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w~y").concat(requestUrl2));
                }
            }
        }
        return super.zza(request);
    }
}
