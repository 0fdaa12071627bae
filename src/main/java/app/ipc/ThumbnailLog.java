/*
 * Sends messages to Logger.log with a fixed leading string. logFormatted applies String.format
 * first, so a literal percent sign in msg must be written as %%.
 */
package app.ipc;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ThumbnailLog {

	public static void logFormatted(String msg, Object... args) {
		Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), String.format(msg, args));
	}

	public static void logError(String msg, Throwable e) {
	    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), msg, e);
	}
}
