/*
 * Relays activity lifecycle callbacks to helpers reached through host.context. On creation it
 * looks for a hierarchical URI from the launching intent and, if one is found, posts a
 * DeepLinkTask to the service manager; screen state is restored there and saved in
 * onActivitySaveInstanceState. Pause and resume post PauseTask and ResumeTask stamped with the
 * clock time of the callback, and destroy, pause and resume also reach the lifecycle helper; start
 * and stop do nothing.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import compat.RequiresApi;
import com.google.android.gms.internal.measurement.zzpb;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import annotation.Internal;
import annotation.MainThread;

@RequiresApi(14)
@Internal
@MainThread
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The outer finally restores screen state even after an early return or a caught
        // exception, so every created activity reaches the lifecycle helper.
        try {
            try {
                host.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s{"));
                // An activity without an intent has nothing to inspect; returning still passes
                // through the finally block.
                Intent intent = activity.getIntent();
                if (intent == null)
                    return;
                zzpb.zzc();
                AppFlags flagHelper = host.context.getFlagHelper();
                FlagConfig flag = FlagRegistry.deepLinkFromExtras;
                Uri uri = null;
                // With the flag on, a non-hierarchical data URI falls back to a URI string in the extras.
                if (!flagHelper.getBooleanFlag(null, flag)) {
                    uri = intent.getData();
                } else {
                    Uri dataUri = intent.getData();
                    if (dataUri != null && dataUri.isHierarchical()) {
                        uri = dataUri;
                    } else {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            String params = extras.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{st"));
                            // TextUtils.isEmpty covers both a missing key (null) and an empty
                            // string, leaving uri null in either case.
                            if (!TextUtils.isEmpty(params)) {
                                uri = Uri.parse(params);
                            }
                        }
                    }
                }
                // Both branches can arrive here with null or an opaque URI such as mailto:x, and
                // Uri.getQueryParameter below throws on opaque URIs, so both are dropped.
                if (uri == null || !uri.isHierarchical())
                    return;
                host.context.getHelper();
                String referrer = intent.getStringExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{su"));
                // Any of three referrer values maps to one fixed type string and everything else
                // to a second; calling equals on the constants means a missing extra (null) just
                // gets the second type.
                String referrerType = (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{p|").equals(referrer)
                        || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{p}").equals(referrer)
                        || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{p~").equals(referrer))
                                ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{p\u007f")
                                : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v");
                String timestamp = uri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sq~"));
                // Android passes a null saved-state bundle only when the activity is created fresh
                // rather than recreated, so firstDeeplink is true only then.
                boolean firstDeeplink = bundle == null;
                this.host.context.getServiceManager().postForeground(
                        new DeepLinkTask(this, firstDeeplink, uri, referrerType, timestamp));
            } catch (RuntimeException e) {
                // A RuntimeException from parsing or lookups is logged instead of rethrown, so a
                // malformed intent cannot abort the activity's creation.
                host.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{px"), e);
            }
        } finally {
            host.context.getLifecycleHelper().restoreScreenState(activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        host.context.getLifecycleHelper().onActivityDestroyed(activity);
    }

    @Override
    @MainThread
    public final void onActivityPaused(Activity activity) {
        // The PauseTask carries the time read here, so the tracker sees when the pause happened
        // rather than when the posted task runs.
        host.context.getLifecycleHelper().onActivityPaused(activity);
        SessionTracker2 tracker = host.context.getAnalyticsHelper();
        long now = tracker.context.getClock().currentTimeMillis();
        tracker.context.getServiceManager().postForeground(new PauseTask(tracker, now));
    }

    @Override
    @MainThread
    public final void onActivityResumed(Activity activity) {
        // Resume reverses the pause order: the time is taken and the task posted before the
        // lifecycle helper is told.
        SessionTracker2 tracker = host.context.getAnalyticsHelper();
        long now = tracker.context.getClock().currentTimeMillis();
        tracker.context.getServiceManager().postForeground(new ResumeTask(tracker, now));
        host.context.getLifecycleHelper().onActivityResumed(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        host.context.getLifecycleHelper().saveScreenState(activity, outState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public final AppEventManager host;

    public ActivityLifecycleTracker(AppEventManager appMeasurement) {
        this.host = appMeasurement;
    }
}
