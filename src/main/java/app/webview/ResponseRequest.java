/*
 * Request with method code 0 whose success and failure both end in the same zzcal: errors arrive
 * through DelegatingListener, and responses through zzo. zzh builds the result from the response
 * and zzamf.zzb. On delivery, the response's zzc and zza fields go to the zzbzs instance, and its
 * body goes there too when zzbzs.zzk() is true.
 */
package app.webview;

import com.google.android.gms.internal.ads.zzale;
import com.google.android.gms.internal.ads.zzali;
import com.google.android.gms.internal.ads.zzalo;
import com.google.android.gms.internal.ads.zzamf;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzcal;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Map;

public final class ResponseRequest extends zzali {
    public final zzbzs parser;
    public final zzcal listener;

    public ResponseRequest(String str, Map map, zzcal future) {
        super(0, str, new DelegatingListener(future));
        this.listener = future;
        this.parser = new zzbzs(null);
        // Runs in the constructor, so the URL is recorded with a fixed label before any response
        // reaches zzo.
        this.parser.zzd(str,  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rp"), null, null);
    }

    @Override
    public final zzalo zzh(zzale response) {
        zzalo result = zzalo.zzb(response, zzamf.zzb(response));
        return result;
    }

    @Override
    public final void zzo(Object obj) {
        zzale response = (zzale) obj;
        this.parser.zzf(response.zzc, response.zza);
        zzbzs logger = this.parser;
        byte[] body = response.zzb;
        // A null body is skipped even when zzbzs.zzk() is true.
        if (zzbzs.zzk() && body != null) {
            logger.zzh(body);
        }
        // The future is completed with the whole response object, not only its body.
        this.listener.zzd(response);
    }
}
