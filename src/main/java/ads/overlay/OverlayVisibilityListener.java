/*
 * Callback that, when invoked, calls zzX on the owning overlay's web view if one is set. The
 * boolean argument is ignored.
 */
package ads.overlay;

import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzcgm;

public final class OverlayVisibilityListener implements zzcgm {
    public final AdOverlayActivity owner;

    @Override
    public final void zza(boolean flag) {
        zzcfb webView = owner.webView;
        if (webView != null) {
            webView.zzX();
        }
    }

    public OverlayVisibilityListener(AdOverlayActivity owner) {
        this.owner = owner;
    }
}
