/*
 * Failure set on a request's task; codes used here: 0 bind or connect, 1 connect timeout, 2
 * disconnect or send error, 3 request timeout, 4 error reply.
 */
package zalnorix;

import annotation.Nullable;

public final class RequestException extends Exception {
	private final int errCode;

	public RequestException(int errCode, @Nullable String message, @Nullable Throwable cause) {
		super(message, cause);
		this.errCode = errCode;
	}

	public int getErrCode() {
		return errCode;
	}
}
