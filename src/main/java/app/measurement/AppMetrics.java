package app.measurement;

import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * The dispatcher's upload timing state, kept in the measurement preferences so it survives a
 * restart, and the advertising id as the service side sends it (raw or hashed, only with
 * AD_STORAGE consent).
 */
public final class AppMetrics extends StartableComponent {
    public final MeasurementCore core;
    public final LongPrefFlag dayOffset;
    public final LongPrefFlag lastUploadTime;
    public final LongPrefFlag lastFailedUploadTime;
    public final LongPrefFlag lastFailureTime;
    public final LongPrefFlag lastRetryTime;
    public final LongPrefFlag lastServerBusyTime;
    public final LongPrefFlag lastSuccessTime;
    public final LongPrefFlag lastCleanup;
    public final LongPrefFlag startTime;

    public AppMetrics(AppEventDispatcher service) {
        super(service);
        core = service.getCore();
        MeasurementPrefs prefs = core.getPrefsStore();
        dayOffset = new LongPrefFlag(prefs, "upload.day_offset", 0);
        lastUploadTime = new LongPrefFlag(prefs, "upload.last_upload", 0);
        lastFailedUploadTime = new LongPrefFlag(prefs, "upload.last_failed_upload", 0);
        lastFailureTime = new LongPrefFlag(prefs, "upload.last_failure", 0);
        lastRetryTime = new LongPrefFlag(prefs, "upload.last_retry", 0);
        lastServerBusyTime = new LongPrefFlag(prefs, "upload.last_server_busy", 0);
        lastSuccessTime = new LongPrefFlag(prefs, "upload.last_success", 0);
        lastCleanup = new LongPrefFlag(prefs, "upload.last_cleanup", 0);
        startTime = new LongPrefFlag(prefs, "upload.start_time", 0);
    }

    @Override
    public final boolean doStart() {
        return false;
    }

    public final void checkInitialized() {
        assertStarted();
    }

    /** The advertising id pair, or an empty id when AD_STORAGE is not granted. */
    public final Pair getAdIdInfo(String appId, ConsentSettings consent) {
        assertOnForegroundThread();
        if (!consent.isGranted(ConsentType.AD_STORAGE)) {
            return new Pair("", Boolean.FALSE);
        }
        return core.getPrefsStore().getAdvertisingIdInfo(appId);
    }

    public final Pair resolveWithConsent(String appId, ConsentSettings consent) {
        return getAdIdInfo(appId, consent);
    }

    /**
     * MD5 of the advertising id as 32 hex digits, or null without an id. With allowed false the
     * id is not read and null is returned.
     */
    public final String getAdIdHash(String appId, boolean allowed) {
        assertOnForegroundThread();
        if (!allowed) {
            return null;
        }
        Object id = core.getPrefsStore().getAdvertisingIdInfo(appId).first;
        if (id == null || ((String) id).isEmpty()) {
            return null;
        }
        MessageDigest digest = MeasurementUtils.getMessageDigest();
        if (digest == null) {
            return null;
        }
        return String.format(Locale.US, "%032X", new BigInteger(1, digest.digest(((String) id).getBytes())));
    }

    public final String getAppStore(String appId, boolean allowed) {
        return getAdIdHash(appId, allowed);
    }
}
