/*
 * Unchecked error carrying a caller message; the cause-taking form keeps the cause but uses a
 * fixed decoded message.
 */
package app.compat;

import com.telnenor.security.StringDecoder;

public final class PatchException extends RuntimeException {
	
  public PatchException(String msg) {
    super(msg);
  }

  public PatchException(String msg, Throwable cause) {
    super(StringDecoder.decode("zrr"), cause);
  }
  
}
