/*
 * Returns the Downloads folder in the app's external files area, or a Downloads folder under
 * internal files when that comes back null, and creates it if needed; the single instance holds no
 * state.
 */
package app.anim;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where backups are written and read: the app's Downloads folder. */
public final class StorageLocator {
    private static final StorageLocator INSTANCE = new StorageLocator();

    public static StorageLocator getInstance() {
        return INSTANCE;
    }

    public String getBasePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
