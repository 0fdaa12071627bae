/*
 * Request carrying an optional header map and a raw body, passed to the superclass together with
 * the method code, URL and both listeners. A null header map is reported as an empty map, and the
 * body is returned as stored, including null. Every response string is passed to logger.zzg before
 * the superclass's zzz handles it.
 */
package app.webview;

import com.google.android.gms.internal.ads.zzakq;
import com.google.android.gms.internal.ads.zzalm;
import com.google.android.gms.internal.ads.zzaln;
import com.google.android.gms.internal.ads.zzamm;
import com.google.android.gms.internal.ads.zzbzs;

import java.util.Collections;
import java.util.Map;

public final class RawRequest extends zzamm {
    public final Map headers;
    public final byte[] body;
    public final zzbzs logger;

    public RawRequest(PhoneCallback client, int i, String str, zzaln listener, zzalm errorListener, byte[] bArr, Map map, zzbzs logger) {
        super(i, str, listener, errorListener);
        this.body = bArr;
        this.headers = map;
        this.logger = logger;
    }

    @Override
    public final Map zzl() throws zzakq {
        Map obj = this.headers;
        return obj == null ? Collections.emptyMap() : obj;
    }

    @Override
    public final void zzo(Object obj) {
        // zzo goes through zzz, so this delivery path logs as well; the cast requires the response
        // to be a String.
        zzz((String) obj);
    }

    @Override
    public final void zzz(String str) {
        this.logger.zzg(str);
        super.zzz(str);
    }

    @Override
    public final byte[] zzx() throws zzakq {
        byte[] data = this.body;
        // Both branches return the same array reference; no copy is made.
        return data == null ? null : data;
    }
}
