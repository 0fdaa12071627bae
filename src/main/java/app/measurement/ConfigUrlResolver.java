/*
 * Picks the URL for an app's configuration request, sometimes with a one-entry parameter map.
 * resolveConfig uses the app's stored raw config only when all of these hold: the service config
 * flag is on, the database has the app's info, that info reports isTracked, and the raw config
 * exists with a non-empty URL. Every other path returns buildConfigUrl. It starts from the
 * registry's API endpoint and prefixes its authority when app settings give a non-empty prefix.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.internal.measurement.zzrd;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.HashMap;

public final class ConfigUrlResolver extends MeasurementComponent {

    public ConfigUrlResolver(AppEventDispatcher aAppEventDispatcher) {
        super(aAppEventDispatcher);
    }

    public final EventParams resolveConfig(final String aAppId) {
        zzrd.zzc();
        final AppFlags flagHelper = context.getFlagHelper();
        FlagConfig serviceConfigFlag = FlagRegistry.serviceConfigFlag;
        // With a null name, the flag bypasses the resolver and comes from
        // serviceConfigFlag.apply(null).
        if (flagHelper.getBooleanFlag(null, serviceConfigFlag)) {
            LogHelper3.logWarning(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            final ConfigState configState = service.getDatabase().readAppInfo(aAppId);
            if (configState == null) {
                return new EventParams(this.buildConfigUrl(aAppId));
            }
            if(configState.isTracked()){
                LogHelper3.logWarning(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                final zzff config = this.service.getAppSettings().getRawConfig(configState.getAppId());
                if (config != null) {
                    String configUrl = config.zzj();
                    if (TextUtils.isEmpty(configUrl)) {
                        return new EventParams(this.buildConfigUrl(aAppId));
                    }
                    final String extra = config.zzi();
                    LogWriter logWriter = this.context.getLogger().getInfoLogger();
                    String status;
                    // The extra value decides both the logged status and, below, whether a map is
                    // attached.
                    if (true != TextUtils.isEmpty(extra)) {
                        status = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    }
                    else {
                        status = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    }
                    logWriter.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), configUrl, status);
                    if (TextUtils.isEmpty(extra)) {
                        context.getHelper();
                        return new EventParams((String)configUrl);
                    }
                    else {
                        // The map carries a single entry: the extra value under a hidden key.
                        final HashMap<String, String> hashMap = new HashMap<String, String>();
                        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        hashMap.put(key, extra);
                        return new EventParams((String)configUrl, hashMap);
                    }
                }
                else {
                    return new EventParams(this.buildConfigUrl(aAppId));
                }
            }
            else {
                return new EventParams(this.buildConfigUrl(aAppId));
            }
        }
        return new EventParams(this.buildConfigUrl(aAppId));
    }

    // Prefixes the endpoint's authority when the app has a prefix configured.
    public final String buildConfigUrl(final String aAppId) {
        final String prefix = service.getAppSettings().getAppVersion(aAppId);
        if (!TextUtils.isEmpty(prefix)) {
            final Uri uri = Uri.parse((String) FlagRegistry.apiEndpoint.apply(null));
            final Uri.Builder builder = uri.buildUpon();
            final String authority = uri.getAuthority();
            // Only the authority changes. With prefix "p" and endpoint authority "h", the new
            // authority is "p", a hidden separator, then "h"; scheme, path and query stay as
            // parsed.
            builder.authority(prefix + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + authority);
            return builder.build().toString();
        }
        // An empty or null prefix returns the endpoint string unchanged, without parsing it.
        return (String) FlagRegistry.apiEndpoint.apply(null);
    }
}
