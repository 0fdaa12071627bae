/*
 * Holds app metadata copied from an optional configuration object, together with the application
 * context and a timestamp. The application context is taken from the passed context. Without a
 * config, measurementEnabled stays true, firstOpenTime stays 0 and the other copied fields stay
 * null, while the timestamp is always stored.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcl;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

@g.Internal
public final class AppMetadata2 {
	@g.Nullable
	public String appId;

    public final  Context context;
    public boolean measurementEnabled = true;
    @g.Nullable
    public final Long timestamp;
    @g.Nullable
    public zzcl sourceConfig;

	@g.Nullable
	public String gmpAppId;
	@g.Nullable
	public String appInstanceId;
	public long firstOpenTime;
	@g.Nullable
	public String appVersion;
	@g.Nullable
	public Boolean debugEnabled;

	@g.Internal
	public AppMetadata2(Context context, @g.Nullable zzcl config, @g.Nullable Long timestamp) {
		Preconditions2.checkNotNull(context);
		Context applicationContext = context.getApplicationContext();
		Preconditions2.checkNotNull(applicationContext);
		this.context = applicationContext;
		this.timestamp = timestamp;
		if (config != null) {
			this.sourceConfig = config;
			this.appId = config.zzf;
			this.gmpAppId = config.zze;
			this.appInstanceId = config.zzd;
			this.measurementEnabled = config.zzc;
			this.firstOpenTime = config.zzb;
			this.appVersion = config.zzh;
			Bundle bundle = config.zzg;
			if (bundle != null) {
				// debugEnabled stays null when the config has no bundle. Bundle.getBoolean yields
				// true when the bundle lacks the key.
				this.debugEnabled = bundle.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{|"), true);
			}
		}
	}


}
