/*
 * Starts an ad overlay for an AdOverlayInfoParcel by one of two paths. When M is 4 and c is null,
 * it fires the b and a0 callbacks and opens directly through IntentLauncher. Any other case packs
 * the parcel into an Intent and starts an activity by class name through AdWebUtils.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzdcw;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.ads.AdClickListener;
import app.util.PlatformCheck;
import app.services.AdServices;
import app.webview.AdWebUtils;

public final class AdOverlayLauncher {

    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean flag) {
        // Both conditions must hold. Any other M, or M of 4 with a non-null c, falls through to
        // the intent path.
        if (adOverlayInfoParcel.M == 4 && adOverlayInfoParcel.c == null) {
            AdClickListener adClickListener = adOverlayInfoParcel.b;
            if (adClickListener != null) {
                adClickListener.onAdClicked();
            }
            zzdcw clickCallback = adOverlayInfoParcel.a0;
            if (clickCallback != null) {
                clickCallback.zzr();
            }
            Activity activity = adOverlayInfoParcel.F.zzi();
            // The activity from F is used only if a is non-null, a.L is true and the activity
            // exists; otherwise the caller's context is used.
            Context launchContext = (adOverlayInfoParcel.a == null || !adOverlayInfoParcel.a.L || activity == null) ? context : activity;
            AdServices.getAnalyticsLogger();
            // a.K is read only when a is non-null, so a null a passes null here instead of
            // throwing.
            IntentLauncher.openOverlay(launchContext, adOverlayInfoParcel.a, adOverlayInfoParcel.K, adOverlayInfoParcel.a != null ? adOverlayInfoParcel.a.K : null);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yrqt"));
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ru}"), adOverlayInfoParcel.O.zzd);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ru|"), flag);
        Bundle bundle = new Bundle(1);
        String parcelKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rus");
        // The parcel sits inside a Bundle stored under the same key, so a receiver reads the
        // bundle first, then the parcelable in it.
        bundle.putParcelable(parcelKey, adOverlayInfoParcel);
        intent.putExtra(parcelKey, bundle);
        if (!PlatformCheck.isPlatformSupported()) {
            // 524288 is the 0x80000 bit, FLAG_ACTIVITY_NEW_DOCUMENT, added only when the platform
            // check fails.
            intent.addFlags(524288);
        }
        if (!(context instanceof Activity)) {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
            // activity from a non-Activity context.
            intent.addFlags(268435456);
        }
        AdServices.getStorageManager();
        AdWebUtils.startActivitySafely(context, intent);
    }
}
