/*
 * Callable that builds a parameter map for one app id: two fixed entries, the app id and a fixed
 * long. When the database returns a record for the app, the map also gets that record's consent
 * string (only if non-null), install time and first-open timestamp. The record is read once per
 * call through the owner's service database.
 */
package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class EventParamsCallable implements Callable {
    @Override
    public final Object call() {
        AppConfigStore store = owner;
        String appId = this.appId;
        // Every map gets this same 79000 value for its long entry.
        long defaultSampleRate = 79000L;
        ConfigState state = store.service.getDatabase().readAppInfo(appId);
        HashMap params = new HashMap();
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trw");
        String value = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fr");
        params.put(key, value);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trt"), appId);
        store.context.getFlagHelper().getFixedLong();
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tru"), defaultSampleRate);
        // With no stored record the map holds only the first three entries; the record's long
        // times are autoboxed to Long by put.
        if (state != null) {
            String consent = state.getConsentString();
            if (consent != null) {
                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trz"), consent);
            }
            long installTime = state.getInstallTime();
            params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tr{"), installTime);
            long firstOpenTimestamp = state.getFirstOpenTimestamp();
            params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{r"), firstOpenTimestamp);
        }
        return params;
    }

    public final String appId;
    public final AppConfigStore owner;

    public EventParamsCallable(AppConfigStore appConfigStore, String appId) {
        this.owner = appConfigStore;
        this.appId = appId;
    }
}
