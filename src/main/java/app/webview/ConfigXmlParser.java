package app.webview;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzato;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Proxy for a SearchAdManager binder that is not in this process; same descriptor as the one
 * AdWebUtils.loadLocalInterface queries.
 */
public final class ConfigXmlParser extends zzato implements SearchAdManager {
    public ConfigXmlParser(IBinder binder) {
        super(binder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vu{"));
    }
}
