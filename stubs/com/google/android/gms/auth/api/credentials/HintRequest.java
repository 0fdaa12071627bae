// Stand-in for HintRequest of the Credentials API (play-services-auth, not served): a request for a
// sign-in hint (picker config, e-mail/phone wanted, account types, id token wanted, nonce, client id).
package com.google.android.gms.auth.api.credentials;

public class HintRequest {
    private final int versionCode;
    private final CredentialPickerConfig pickerConfig;
    private final boolean emailAddressIdentifierSupported;
    private final boolean phoneNumberIdentifierSupported;
    private final String[] accountTypes;
    private final boolean idTokenRequested;
    private final String serverClientId;
    private final String idTokenNonce;

    public HintRequest(int versionCode, CredentialPickerConfig pickerConfig, boolean emailAddressIdentifierSupported,
                       boolean phoneNumberIdentifierSupported, String[] accountTypes, boolean idTokenRequested,
                       String serverClientId, String idTokenNonce) {
        this.versionCode = versionCode;
        this.pickerConfig = pickerConfig;
        this.emailAddressIdentifierSupported = emailAddressIdentifierSupported;
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
        this.accountTypes = accountTypes;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.idTokenNonce = idTokenNonce;
    }
}
