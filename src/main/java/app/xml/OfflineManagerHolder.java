/*
 * Keeps one process-wide OfflinePageManager bound to a single cache directory. getManager looks
 * the directory up, checks that it is present and exists, and passes it to getOrCreate, which
 * builds the manager on first use and rejects later calls naming another directory.
 */
package app.xml;

import android.content.Context;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Nullable;

import java.io.File;

import app.callbacks.SplitInstallInfo;
import app.callbacks.SplitManagerFactory;
import app.nativelib.LockChecker;
import app.intents.IntentException;

/** Creates and holds the single {@link OfflinePageManager} instance. */
public final class OfflineManagerHolder {

    @Nullable
    public static OfflinePageManager instance;

    public static OfflinePageManager getManager(Context context) {
        try {
            // create offline instance
            File f = SplitManagerFactory.getInstance(context).getCacheDirectory();
            // Both checks throw IntentException, which the catch below rethrows wrapped in a
            // RuntimeException, as it does any other failure, including the one from getOrCreate.
            if (null == f) {
                String fmt = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{xq");
                throw new IntentException(fmt);
            }
            if (!f.exists()) {
                String fmt = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{xp");
                throw new IntentException(String.format(fmt, f));
            }
            return getOrCreate(context, f);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized OfflinePageManager getOrCreate(Context context, File file) {
        if (instance == null) {
            instance = createManager(context, file);
        } else {
            File cacheDir = instance.getCacheDir();
            // Absolute path strings are compared without canonicalizing, so two spellings of one
            // directory count as different.
            if (!cacheDir.getAbsolutePath().equals(file.getAbsolutePath())) {
                throw new RuntimeException(
                        String.format(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{xv"),
                                instance.getCacheDir().getAbsolutePath(),
                                file.getAbsolutePath()));
            }
        }
        return instance;
    }

    public static OfflinePageManager createManager(Context context, File directory) {
        // LockChecker.check runs before construction; the value provider parses the directory
        // again each time startUpdate calls it, and startUpdate casts that result to Value.
        LockChecker.check(context);
        OfflinePageManager manager = new OfflinePageManager(
                context,
                directory,
                new SplitInstallInfo(context, context.getPackageName()),
                () -> XmlConfigParser.parse(directory)
        );
        return manager;
    }
}
