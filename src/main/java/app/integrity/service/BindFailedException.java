/*
 * Unchecked exception whose fixed message comes from a helper call; ServiceClient raises it when
 * bindService fails.
 */
package app.integrity.service;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class BindFailedException extends RuntimeException {
    public BindFailedException() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxw"));
    }
}
