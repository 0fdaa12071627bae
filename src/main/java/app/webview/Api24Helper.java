/*
 * Adds multi-window detection for API 24 and above, gated by flags read from the stats registry.
 * When the first flag is off the answer is false, and when the second is on the platform's
 * isInMultiWindowMode decides. Otherwise the configuration's screen sizes, passed through
 * zzbzm.zzx and with a resource dimension added to the height, are compared with the real display
 * metrics, and a gap beyond a density-scaled tolerance in either dimension counts as multi-window.
 */
package app.webview;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbzm;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.ads.AdConfigHelper;
import app.ads.GlobalRegistries;
import app.annotation.Internal;
import app.compat.RequiresApi;
import app.services.AdServices;

@RequiresApi(24)
public class Api24Helper extends Api21Helper {
    @Override
    public final boolean isMultiWindowMode(Activity activity, Configuration config) {
        if (!((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzeA))) {
            return false;
        }
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzeC)) {
            return activity.isInMultiWindowMode();
        }
        // Otherwise compare the configuration size with the real display size.
        AdConfigHelper.ensureLoaded();
        int heightDp = zzbzm.zzx(activity, config.screenHeightDp);
        int widthDp = zzbzm.zzx(activity, config.screenWidthDp);
        WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sz"));
        AdServices.getStorageManager();
        DisplayMetrics dm = AdWebUtils.getDisplayMetrics(wm);
        int activityHeight = dm.heightPixels;
        int activityWidth = dm.widthPixels;
        int resourceId = activity.getResources().getIdentifier(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wyr"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wz{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fr"));
        // A resource that is not found gives identifier 0, so nothing is added to the expected
        // height.
        int resourceHeight = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
        // Adding 0.5 before rounding pushes the density up: 2.0 gives round(2.5) = 3 and 2.75
        // gives round(3.25) = 3; the registry value is multiplied by this integer.
        int density = (int)Math.round(activity.getResources().getDisplayMetrics().density + 0.5D);
        int tolerance = ((Integer) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzey)).intValue() * density;
        // For example, with tolerance 3, a display height of 2000 against an expected 1990 differs
        // by 10, so the result is true even if the widths match.
        return (!isWithinTolerance(activityHeight, heightDp + resourceHeight, tolerance) || !isWithinTolerance(activityWidth, widthDp, tolerance));
    }

    @Internal
    public static final boolean isWithinTolerance(int a, int b, int tolerance) {
        return Math.abs(a - b) <= tolerance;
    }
}
