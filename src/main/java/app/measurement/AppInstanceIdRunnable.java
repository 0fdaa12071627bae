/*
 * Answers a zzcf request held by the owning AppEventManager with the value in the preferences
 * store's lastUpdatePref, or with nothing. Three gates must all pass: cachedIdFlag is on,
 * ANALYTICS_STORAGE consent is granted, and isTimestampExpired is false for the current clock time
 * with a nonzero stored value. A non-null value goes out through the network helper's sendLong. A
 * null value goes directly to request.zze.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.internal.measurement.zzqr;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

// Replies to the request with the cached id, or with null when it is not available
public final class AppInstanceIdRunnable implements Runnable {
    public final zzcf request;
    public final AppEventManager owner;


    @Override
    public final void run() {
        BaseComponent component = owner.context.getPrefsStore();
        zzqr.zzc();
        Long cachedIdOrNull;
        if (component.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.cachedIdFlag)) {
            if (!component.context.getPrefsStore().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                component.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007frz"));
                cachedIdOrNull = null;
            } else if (!component.context.getPrefsStore().isTimestampExpired(component.context.getClock().currentTimeMillis())
                    && component.context.getPrefsStore().lastUpdatePref.get() != 0L) {
                // This branch is reached only when the timestamp is unexpired and the stored value
                // is nonzero, so a stored 0 counts as absent and ends in the null branch below.
                cachedIdOrNull = component.context.getPrefsStore().lastUpdatePref.get();
            } else {
                cachedIdOrNull = null;
            }
        } else {
            // With the flag off, the preferences store is not consulted at all and the reply is
            // null.
            component.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fr{"));
            cachedIdOrNull = null;
        }

        // Only a non-null value takes the sendLong path; every null branch above falls through to
        // the zze(null) reply.
        if (cachedIdOrNull != null) {
            owner.context.getNetworkHelper().sendLong(request, cachedIdOrNull);
            return;
        }
        try {
            request.zze(null);
        }
        catch (RemoteException remoteException) {
            // A RemoteException from the reply is logged at error level and not rethrown, so run
            // still returns normally.
            owner.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007frt"), remoteException);
        }
    }


    public AppInstanceIdRunnable(AppEventManager owner, zzcf request) {
        this.owner = owner;
        this.request = request;
    }
}
