/*
 * Unchecked error given to queued tasks when bindService is refused.
 */
package app.compat;

import com.telnenor.security.StringDecoder;

public final class DisconnectedException extends RuntimeException {

  public DisconnectedException() {
    super(StringDecoder.decode("\u007fxw"));
  }
}
