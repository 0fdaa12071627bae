/*
 * Wraps an X509Certificate and returns a fixed byte array from getEncoded instead of encoding the
 * certificate again.
 */
package app.compat;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public final class EncodedCertificate extends AppUtil {

    public final byte[] encodedForm;

    public EncodedCertificate(X509Certificate x509Certificate, byte[] bArr) {
        super(x509Certificate);
        this.encodedForm = bArr;
    }

    /**
     * Returns the stored array itself, so callers share it with this object.
     */
    @Override
    public final byte[] getEncoded() throws CertificateEncodingException {
        return this.encodedForm;
    }
}
