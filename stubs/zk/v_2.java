// Stand-in for the image-loading library the app bundles under the obfuscated name zk.v_2
// (a Picasso-like loader; the renamed build is not served). A small working replacement:
// D(loader) = set the shared instance, H(context) = the shared instance, v(url) = load.
// Images come from http(s) URLs through the disk-cached downloader (uk.a_2), from files, or from
// content/resource URIs, are decoded off the main thread and set on the ImageView on the main thread.
package zk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class v_2 {
    /** Listener for failed loads (Picasso.Listener). */
    public interface d_2 {
        void a(v_2 loader, Uri uri, Exception e);
    }

    private static v_2 singleton;

    final Context context;
    final uk.a_2 downloader;
    final d_2 listener;
    final ExecutorService executor = Executors.newFixedThreadPool(2);
    final Handler main = new Handler(Looper.getMainLooper());

    v_2(Context context, uk.a_2 downloader, d_2 listener) {
        this.context = context.getApplicationContext();
        this.downloader = downloader;
        this.listener = listener;
    }

    public static synchronized void D(v_2 loader) {
        singleton = loader;
    }

    public static synchronized v_2 H(Context context) {
        if (singleton == null) singleton = new b_2(context).b();
        return singleton;
    }

    /** load(path): an http(s) URL, a file path or a content/resource URI. */
    public y_2 v(String path) {
        return new y_2(this, path);
    }

    public Bitmap fetch(String path, boolean offlineOnly) throws Exception {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        byte[] bytes = null;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            bytes = downloader.load(path, offlineOnly);
        } else {
            try (InputStream in = scheme == null ? new FileInputStream(new File(path))
                    : context.getContentResolver().openInputStream(uri)) {
                if (in != null) bytes = readAll(in);
            }
        }
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) throw new java.io.IOException("cannot decode image " + path);
        return bitmap;
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Builder: e(downloader), h(listener), b() = build. */
    public static class b_2 {
        private final Context context;
        private uk.a_2 downloader;
        private d_2 listener;

        public b_2(Context context) {
            this.context = context;
        }

        public b_2 e(uk.a_2 downloader) {
            this.downloader = downloader;
            return this;
        }

        public b_2 h(d_2 listener) {
            this.listener = listener;
            return this;
        }

        public v_2 b() {
            if (downloader == null)
                downloader = new uk.a_2(new File(context.getCacheDir(), "images"), 50L * 1024 * 1024);
            return new v_2(context, downloader, listener);
        }
    }
}
