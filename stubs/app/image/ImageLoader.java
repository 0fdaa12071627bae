// Stand-in for the image-loading library the app's screens call as ImageLoader (a Glide-like
// request builder whose renamed build is not served; the same API appears under several package
// names, pointed here). A small working replacement on top of the zk.v_2 loader: loads an
// http(s) URL, file path, content URI or File off the main thread, applies the options,
// placeholder, error image and transform, and sets the result on the ImageView.
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.anim.ImageTransform;
import zk.v_2;

public class ImageLoader {
    static final ExecutorService executor = Executors.newFixedThreadPool(2);
    static final Handler main = new Handler(Looper.getMainLooper());

    public static Request with(Context context) {
        return new Request(context);
    }

    public static class Request {
        private final Context context;
        private String path;
        private ImageOptions options = ImageOptions.DEFAULT;
        private int placeholder, error, fallback;
        private ImageTransform transform;

        Request(Context context) {
            this.context = context;
        }

        public Request load(Object source) {
            path = source == null ? null : source instanceof File ? ((File) source).getAbsolutePath() : source.toString();
            return this;
        }

        public Request loadFile(File file) {
            return load(file);
        }

        public Request apply(ImageOptions options) {
            this.options = options;
            return this;
        }

        public Request options(ImageOptions options) {
            return apply(options);
        }

        public Request policy(ImageOptions options) {
            return apply(options);
        }

        public Request placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        public Request error(int resId) {
            error = resId;
            return this;
        }

        /** A drawable shown instead of the image when it cannot be had. */
        public Request override(int resId) {
            fallback = resId;
            return this;
        }

        public Request transform(ImageTransform transform) {
            this.transform = transform;
            return this;
        }

        public Request diskCacheStrategy(CacheStrategy strategy) {
            return this;
        }

        /** Downloads the image into the cache only, reporting the outcome to the listener. */
        public void listener(ImageLoadListener listener) {
            fetch(bitmap -> listener.onSuccess(), listener::onFailure);
        }

        public void into(ImageView view) {
            if (placeholder != 0) view.setImageResource(placeholder);
            if (options == ImageOptions.CENTER_CROP) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setTag(path);
            fetch(bitmap -> {
                if (path != null && path.equals(view.getTag())) view.setImageBitmap(bitmap);
            }, () -> {
                int res = error != 0 ? error : fallback;
                if (res != 0) view.setImageResource(res);
            });
        }

        private void fetch(java.util.function.Consumer<Bitmap> done, Runnable failed) {
            if (path == null || path.isEmpty()) {
                main.post(failed);
                return;
            }
            v_2 loader = v_2.H(context);
            executor.execute(() -> {
                try {
                    Bitmap bitmap = loader.fetch(path, false);
                    if (transform != null) bitmap = transform.transform(bitmap);
                    Bitmap result = bitmap;
                    main.post(() -> done.accept(result));
                } catch (Exception e) {
                    main.post(failed);
                }
            });
        }
    }
}
