package app.measurement;

import android.util.Log;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class LogTask implements Runnable {
    public final Logger owner;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final void run() {
        MeasurementPrefs prefsStore = owner.context.getPrefsStore();
        if (!prefsStore.isInitialized()) {
            Log.println(6, owner.getLogTag(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v\u007f"));
            return;
        }
        Logger logger = owner;
        if (Logger.getPrefix(logger) == '\u0000') {
            if (logger.context.getFlagHelper().isMainProcess()) {
                Logger logger2 = owner;
                logger2.context.getHelper();
                Logger.setPrefix(logger2, 'C');
            } else {
                Logger logger2 = owner;
                logger2.context.getHelper();
                Logger.setPrefix(logger2, 'c');
            }
        }
        Logger logger3 = owner;
        if (Logger.getTimeout(logger3) < 0) {
            logger3.context.getFlagHelper().getFixedLong();
            Logger.setTimeout(logger3, 79000L);
        }
        int level = this.level;
        String levelChars = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}");
        // A level the (hidden) letter table has no entry for is not persisted: failing here would
        // report the failure through this same task again, without end.
        if (level >= levelChars.length()) {
            return;
        }
        char levelChar = levelChars.charAt(level);
        Logger logger4 = owner;
        char prefix = Logger.getPrefix(logger4);
        long timeout2 = Logger.getTimeout(logger4);
        String formattedMessage = Logger.formatMessage(true, message, arg1, arg2, arg3);
        StringBuilder sb = new StringBuilder();
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
        sb.append(levelChar);
        sb.append(prefix);
        sb.append(timeout2);
        String finalMessage = android.support.v4.media.b_2.a(sb,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xx{"), formattedMessage);
        // Stored entries are capped at 1024 characters.
        if (finalMessage.length() > 1024) {
            finalMessage = finalMessage.substring(0, 1024);
        }
        SampledValueStore store = prefsStore.monitoringSample;
        if (store != null) {
            store.store(finalMessage, 1L);
        }
    }

    public LogTask(Logger logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.owner = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
