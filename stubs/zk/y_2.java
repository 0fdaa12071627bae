// Stand-in request of the zk.v_2 image loader (Picasso's RequestCreator): r(policy), w(placeholder),
// l(view) = into(view), m(view, callback) = into(view, callback).
package zk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads on the loader's pool and sets the bitmap on the main thread; unlike Picasso, it marks the
 * view with setTag, replacing any earlier tag.
 */
public class y_2 {
    private final v_2 loader;
    private final String path;
    private boolean offlineOnly;
    private int placeholder;

    y_2(v_2 loader, String path) {
        this.loader = loader;
        this.path = path;
    }

    public y_2 r(s_2 policy) {
        if (policy == s_2.F) offlineOnly = true;
        return this;
    }

    public y_2 w(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    public void l(ImageView view) {
        m(view, null);
    }

    public void m(ImageView view, e_2 callback) {
        if (placeholder != 0) view.setImageResource(placeholder);
        view.setTag(path);
        loader.executor.execute(() -> {
            try {
                Bitmap bitmap = loader.fetch(path, offlineOnly);
                loader.main.post(() -> {
                    if (path.equals(view.getTag())) view.setImageBitmap(bitmap);
                    if (callback != null) callback.b();
                });
            } catch (Exception e) {
                loader.main.post(() -> {
                    if (loader.listener != null) loader.listener.a(loader, Uri.parse(path), e);
                    if (callback != null) callback.a();
                });
            }
        });
    }
}
