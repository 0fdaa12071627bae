/*
 * Static argument and state checks that return the checked value, so they can be used inline in
 * assignments and constructor calls.
 */
package app.ipc;

import android.text.TextUtils;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Objects;

public final class Preconditions {

	public static <T> T checkNotNull(T arg) {
		return Objects.requireNonNull(arg, 
				jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
	}

	public static <T> T checkNotNullWith(T ref, Object msg) {
		if (ref == null) {
			throw new NullPointerException(String.valueOf(msg));
		}
		return ref;
	}

	public static String checkNotEmpty(String arg, Object msg) {
		// TextUtils.isEmpty treats both null and a zero-length string as empty.
		if (TextUtils.isEmpty(arg)) {
			throw new IllegalArgumentException(String.valueOf(msg));
		}
		return arg;
	}

	public static void checkState(boolean state) {
		if (!state) {
			throw new IllegalStateException();
		}
	}

}
