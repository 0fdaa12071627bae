/*
 * Adds display-cutout handling and a minimum stream volume for API 28 and above.
 * setupDisplayCutout runs only when a registry flag is on, the zzh object's zzm returns null and
 * the activity is not in multi-window mode. It then switches the window to short-edges cutout mode
 * and installs a WindowInsetsListener. On each insets pass applyDisplayCutoutInsets joins the
 * cutout bounding rectangles into a string, passes it to setDeviceId, then sets cutout mode never
 * before letting the decor view apply the insets.
 */
package app.webview;

import android.app.Activity;
import android.graphics.Rect;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbzc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.ads.GlobalRegistries;
import app.compat.RequiresApi;
import app.markers.ClassMarker;
import app.services.AdServices;

import java.util.List;
import java.util.Locale;

@ClassMarker
@RequiresApi(28)
public class Api28Helper extends Api26Helper {
    @Override
    public final int getMinVolume(AudioManager audioManager) {
        // Stream 3 is AudioManager.STREAM_MUSIC.
        return audioManager.getStreamMinVolume(3);
    }

    @Override
    public final void setupDisplayCutout(Activity activity) {
        if (!((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzbc))) {
            return;
        }
        if (AdServices.getThreadPool().zzh().zzm() != null) {
            return;
        }
        if (activity.isInMultiWindowMode()) {
            return;
        }
        setLayoutInDisplayCutoutMode(true, activity);
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this, activity));
    }

    public static final void setLayoutInDisplayCutoutMode(boolean isEnabled, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES and 2 is
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER; the attributes are written back only when the mode
        // actually changes.
        int mode = isEnabled ? 1 : 2;
        if (mode != lp.layoutInDisplayCutoutMode) {
            lp.layoutInDisplayCutoutMode = mode;
            window.setAttributes(lp);
        }
    }

    public static final WindowInsets applyDisplayCutoutInsets(Activity activity, View decorView, WindowInsets insets) {
        if (AdServices.getThreadPool().zzh().zzm() == null) {
            DisplayCutout displayCutout = insets.getDisplayCutout();
            String deviceId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            if (displayCutout != null) {
                zzbzc renderer = AdServices.getThreadPool().zzh();
                List<Rect> boundingRects = displayCutout.getBoundingRects();
                // Each rectangle is formatted with the US locale, and a separator is added before
                // it whenever the accumulated string is non-empty; with no rectangles the starting
                // string goes to setDeviceId unchanged.
                for (Rect rect : boundingRects) {
                    String rectString = String.format(Locale.US, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{z"), rect.left, rect.top, rect.right, rect.bottom);
                    if (!TextUtils.isEmpty(deviceId)) {
                        deviceId = deviceId + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{sy");
                    }
                    deviceId = deviceId + rectString;
                }
                renderer.setDeviceId(deviceId);
            } else {
                AdServices.getThreadPool().zzh().setDeviceId(deviceId);
            }
        }
        // Mode never is applied on every insets pass, including when nothing was recorded, before
        // the decor view handles the insets.
        setLayoutInDisplayCutoutMode(false, activity);
        return decorView.onApplyWindowInsets(insets);
    }
}
