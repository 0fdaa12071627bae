/*
 * Runnable that asks a bound referrer service for data about the owner's app id and, when the
 * answer holds a usable referrer string, parses it as URI query parameters and logs them as an
 * event. A click time matching the stored last session time is only warned about, and nothing is
 * recorded without full consent. The service connection is unbound on both ways out, the normal
 * end and the early return.
 */
package app.measurement;

import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.internal.measurement.zzra;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import stats.ConnectionTracker;

public final class InstallReferrerTask implements Runnable {
    public final AppServiceConnection owner;
    public final zzbr service;
    public final ServiceConnection connection;

    public InstallReferrerTask(AppServiceConnection appServiceConnection, zzbr referrerService, ServiceConnection serviceConnection) {
        this.owner = appServiceConnection;
        this.service = referrerService;
        this.connection = serviceConnection;
    }

    @Override
    public final void run() {
        AppServiceConnection serviceOwner = this.owner;
        PackageVersionCheck versionCheck = serviceOwner.owner;
        String appId = AppServiceConnection.appIdOf(serviceOwner);
        zzbr referrerService = this.service;
        ServiceConnection serviceConnection = this.connection;
        versionCheck.core.getServiceManager().assertOnForegroundThread();
        Bundle bundle = new Bundle();
        bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trt"), appId);
        try {
            // A null reply and any exception both leave bundle null, which skips straight to the
            // unbind at the end.
            bundle = referrerService.zzd(bundle);
            if (bundle == null) {
                versionCheck.core.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|pt"));
                bundle = null;
            }
        } catch (Exception e) {
            versionCheck.core.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|pu"), e.getMessage());
            bundle = null;
        }
        versionCheck.core.getServiceManager().assertOnForegroundThread();
        MeasurementCore.throwIllegalState();
        if (bundle != null) {
            // seconds to milliseconds
            long j = bundle.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|q|"), 0L) * 1000L;
            // A missing or zero click time stops processing; a present one such as 1500 seconds
            // becomes 1500000 ms.
            if (j == 0L) {
                LogHelper2.logWarning(versionCheck.core, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|q}"));
            } else {
                String string = bundle.getString( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|q~"));
                // A null or empty referrer string is only logged.
                if (string == null || string.isEmpty()) {
                    LogHelper.log(versionCheck.core, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|v~"));
                } else {
                    versionCheck.core.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|q\u007f"), string);
                    MeasurementUtils utils = versionCheck.core.getNetworkHelper();
                    // The referrer string is appended to a fixed prefix so that Uri.parse reads
                    // its contents as query parameters.
                    Uri uri = Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~st").concat(string));
                    zzra.zzc();
                    Bundle parameter = utils.parseUriParameters(uri, versionCheck.core.getFlagHelper().getBooleanFlag(null, FlagRegistry.referrerParamsEnabled));
                    if (parameter == null) {
                        LogHelper.log(versionCheck.core, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|qx"));
                    } else {
                        String string2 = parameter.getString( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs{"));
                        // A second time is added only when the parameter is present and matches
                        // neither of two values, compared case-insensitively; if that time is
                        // zero, the service is unbound and the method returns before any event is
                        // logged.
                        if (string2 != null && !jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|qy").equalsIgnoreCase(string2) && !jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|qz").equalsIgnoreCase(string2)) {
                            long j2 = bundle.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|q{"), 0L) * 1000L;
                            if (j2 == 0L) {
                                LogHelper.log(versionCheck.core, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|qt"));
                                ConnectionTracker.getInstance().unbindService(versionCheck.core.getContext(), serviceConnection);
                                return;
                            }
                            parameter.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|qu"), j2);
                        }
                        // Seeing the same click time as last stored warns, and nothing is logged
                        // again.
                        if (j == versionCheck.core.getPrefsStore().lastSessionTime.get()) {
                            LogHelper3.logWarning(versionCheck.core, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|v|"));
                        }
                        else if (versionCheck.core.hasFullConsent()) {
                            versionCheck.core.getPrefsStore().lastSessionTime.set(j);
                            LogWriter writer = versionCheck.core.getLogger().getInfoLogger();
                            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|v}");
                            String source = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fvz");
                            writer.log(message, source);
                            parameter.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fvy"), source);
                            versionCheck.core.getActivityTracker().logEventWithOrigin(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|p"), parameter, appId);
                        }
                    }
                }
            }
        }
        // Unbinds after every outcome that reaches this point, including failed replies and
        // skipped events.
        ConnectionTracker.getInstance().unbindService(versionCheck.core.getContext(), serviceConnection);
    }
}
