package features;

import com.google.android.gms.common.Feature;

/**
 * Features the FIDO clients declare on their calls. Only the platform-authenticator check declares
 * one.
 */
public final class FidoFeatures {
    public static final Feature PLATFORM_AUTHENTICATOR = new Feature("fido_platform_authenticator", 1L);

    private FidoFeatures() {
    }
}
