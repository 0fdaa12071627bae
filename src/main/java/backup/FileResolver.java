package backup;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked document into a local file path the backup importer can open. */
public final class FileResolver {
    private FileResolver() {
    }

    /** A file: uri gives its own path; any other uri is copied into the cache folder first. */
    public static String resolvePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return prepareSource(context, uri, null, null);
    }

    /** Copies the uri's content to a cache file named after its last segment; null when it cannot be read. */
    public static String prepareSource(Context context, Uri uri, String selection, String[] selectionArgs) {
        File target = new File(context.getCacheDir(), String.valueOf(uri.getLastPathSegment()).replace('/', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
