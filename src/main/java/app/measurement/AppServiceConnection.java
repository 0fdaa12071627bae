/*
 * Receives binding results for a remote service on the main thread. A null binder, a failed
 * conversion to the service interface, or a RuntimeException during it is logged as a warning and
 * the connection is otherwise ignored. On success, the connected service is handed to an
 * InstallReferrerTask that is posted through the core's service manager. Disconnection is only
 * logged. The app id given at construction can be read back through the static accessor.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.measurement.zzbq;
import com.google.android.gms.internal.measurement.zzbr;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AppServiceConnection
implements ServiceConnection {
        public final String appId;
        public final PackageVersionCheck owner;
        
        public AppServiceConnection(PackageVersionCheck versionCheck, String appId) {
        this.owner = versionCheck;
        this.appId = appId;
    }

		@Override
	@g.MainThread
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		if (iBinder == null) {
			LogHelper2.logWarning(this.owner.core,jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ypy"));
			return;
		}
		try {
			zzbr service = zzbq.zzb(iBinder);
			if (service == null) {
				this.owner.core.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yp~"));
				return;
			}
			this.owner.core.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yp\u007f"));
			this.owner.core.getServiceManager().postForeground(new InstallReferrerTask(this, service, this));
			return;
		}
		catch (RuntimeException runtimeException) {
			this.owner.core.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ypx"), runtimeException);
			return;
		}
	}

	@Override
	@g.MainThread
	public final void onServiceDisconnected(ComponentName componentName) {
		LogHelper3.logWarning(owner.core,jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ypz"));
	}

	public static String appIdOf(AppServiceConnection connection) {
		return connection.appId;
	}
}
