/*
 * Checked exception for overlay setup failures. The two-argument constructor ignores its message
 * and passes a fixed one.
 */
package ads.overlay;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }

    public OverlayException(String message, Throwable cause) {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|x"), cause);
    }
}
