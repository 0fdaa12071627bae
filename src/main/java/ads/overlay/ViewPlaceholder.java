/*
 * Detaches a web view from its parent while recording where it was: its layout params, context,
 * parent and child index. The constructor throws OverlayException when the view has no ViewGroup
 * parent. That check comes after the params and context are read but before anything is removed.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.zzcfb;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.util.ExposedApi;

@ExposedApi
public final class ViewPlaceholder {
    public final ViewGroup.LayoutParams layoutParams;
    public final Context context;
    public final ViewGroup parentView;
    public final int index;

    public ViewPlaceholder(zzcfb webView) throws OverlayException {
        this.layoutParams = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        this.context = webView.zzE();
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s}x"));
        }
        this.parentView = (ViewGroup) parent;
        // The index must be read before removal, because removeView shifts later children down and
        // the view would no longer be found.
        this.index = this.parentView.indexOfChild(webView.zzF());
        this.parentView.removeView(webView.zzF());
        webView.zzan(true);
    }
}
