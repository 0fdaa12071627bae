package app.measurement;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * The dispatcher's handle on its worker thread for the bundle tasks: thread checks, posting, and
 * the hash those tasks put on ids.
 */
public final class CacheManager extends StartableComponent {
    public final AppEventDispatcher manager;

    public CacheManager(AppEventDispatcher service) {
        super(service);
        manager = service;
    }

    @Override
    public final boolean doStart() {
        return false;
    }

    public final void checkOnWorkerThread() {
        assertOnForegroundThread();
    }

    public final void verifyOnWorker() {
        assertOnForegroundThread();
    }

    public final void post(Runnable task) {
        manager.getServiceManager().postForeground(task);
    }

    /** MD5 of value followed by salt, as 32 hex digits; null when no digest is available. */
    public static String hash(String value, String salt) {
        MessageDigest digest = MeasurementUtils.getMessageDigest();
        if (digest == null) {
            return null;
        }
        return String.format(Locale.US, "%032X", new BigInteger(1, digest.digest((value + salt).getBytes())));
    }
}
