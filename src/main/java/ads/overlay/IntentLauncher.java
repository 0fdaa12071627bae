/*
 * Turns an ad's overlay description into an Android launch and reports the outcome through
 * optional callbacks. openOverlay either reuses a ready intent from the description or builds one
 * from its URI, MIME type, package, component and flags fields, then hands it to launchIntent.
 * launchIntent either starts the intent as an activity or, when the fromData flag is set, passes
 * only the intent's data URI to launchUri. Click callbacks fire only after a launch goes through,
 * while overlay callbacks hear both outcomes: a boolean from launchIntent and a result code from
 * launchUri.
 */
package ads.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

import app.services.AdServices;
import app.webview.AdLog;
import app.webview.AdWebUtils;
import app.ads.GlobalRegistries;

public final class IntentLauncher {
    /**
     * Returns true only when the activity start raised no ActivityNotFoundException. In the
     * fromData case the result comes from launchUri, and the intent's extras, component and flags
     * play no part.
     */
    public static final boolean launchIntent(Context context, Intent intent, ClickCallback clickCallback, @Nullable OverlayCallback overlayCallback, boolean fromData) {
        if (fromData) {
            return launchUri(context, intent.getData(), clickCallback, overlayCallback);
        }
        try {
            String uriString = intent.toURI();
            AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rtr") + uriString);
            AdServices.getStorageManager();
            AdWebUtils.startActivitySafely(context, intent);
            if (clickCallback != null) {
                clickCallback.onComplete();
            }
            if (overlayCallback != null) {
                overlayCallback.onFinished(true);
            }
            return true;
        } catch (ActivityNotFoundException exception) {
            zzbzt.zzj(exception.getMessage());
            if (overlayCallback != null) {
                overlayCallback.onFinished(false);
            }
            return false;
        }
    }

    /**
     * Returns false early for a null description, an empty URI string, or a component string
     * without the separator.
     */
    public static final boolean openOverlay(Context context, @Nullable zzc overlayInfo, ClickCallback clickCallback, @Nullable OverlayCallback overlayCallback) {
        int flags = 0;
        if (overlayInfo == null) {
            zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ru{"));
            return false;
        }
        zzbbk.zza(context);
        Intent intent = overlayInfo.J;
        // A prebuilt intent takes precedence, and all the string fields below are then ignored.
        if (intent != null) {
            return launchIntent(context, intent, clickCallback, overlayCallback, overlayInfo.L);
        }
        Intent built = new Intent();
        // Without a prebuilt intent the URI string is required, and both null and empty fail here.
        if (TextUtils.isEmpty(overlayInfo.b)) {
            zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ruz"));
            return false;
        }
        // setDataAndType is used when a MIME type is given, because Intent.setData alone clears
        // any type.
        if (!TextUtils.isEmpty(overlayInfo.c)) {
            built.setDataAndType(Uri.parse(overlayInfo.b), overlayInfo.c);
        } else {
            built.setData(Uri.parse(overlayInfo.b));
        }
        built.setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yu"));
        if (!TextUtils.isEmpty(overlayInfo.F)) {
            built.setPackage(overlayInfo.F);
        }
        if (!TextUtils.isEmpty(overlayInfo.G)) {
            // Split limit 2 keeps everything after the first separator in the class part. A string
            // without the separator yields one element and aborts the launch.
            String[] parts = overlayInfo.G.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), 2);
            if (parts.length < 2) {
                String component = String.valueOf(overlayInfo.G);
                zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ruy").concat(component));
                return false;
            }
            built.setClassName(parts[0], parts[1]);
        }
        String flagsText = overlayInfo.H;
        // An unparsable flags string is only logged, and flags stays 0. addFlags(0) then changes
        // nothing and the launch still proceeds.
        if (!TextUtils.isEmpty(flagsText)) {
            try {
                flags = Integer.parseInt(flagsText);
            } catch (NumberFormatException exception) {
                zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rux"));
            }
            built.addFlags(flags);
        }
        zzbbc zzek = zzbbk.zzek;
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzek)) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which the platform needs when starting
            // an activity from a non-activity context. When this first setting is on, the second
            // setting is not consulted.
            built.addFlags(268435456);
            built.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ru\u007f"), true);
        } else {
            zzbbc zzej = zzbbk.zzej;
            if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzej)) {
                AdServices.getStorageManager();
                AdWebUtils.addPackageExtras(context, built);
            }
        }
        return launchIntent(context, built, clickCallback, overlayCallback, overlayInfo.L);
    }

    /**
     * The open itself is done by the storage manager, and ActivityNotFoundException is mapped to
     * result code 6. The overlay callback receives the raw code either way, but true is returned
     * only for code 5.
     */
    public static final boolean launchUri(Context context, Uri uri, ClickCallback clickCallback, OverlayCallback overlayCallback) {
        int result;
        try {
            result = AdServices.getStorageManager().openExternalUri(context, uri);
            if (clickCallback != null) {
                clickCallback.onComplete();
            }
        } catch (ActivityNotFoundException exception) {
            zzbzt.zzj(exception.getMessage());
            result = 6;
        }
        if (overlayCallback != null) {
            overlayCallback.onResultCode(result);
        }
        return result == 5;
    }
}
