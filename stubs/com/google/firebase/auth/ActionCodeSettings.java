// Stand-in for ActionCodeSettings of Firebase Auth (firebase-auth, not served): settings of an
// e-mail action link. Obfuscated names as the bundled FirebaseAuth calls them.
package com.google.firebase.auth;

public class ActionCodeSettings {
    private final String url;
    private final String iOSBundle;
    private final String iOSAppStoreId;
    private final String androidPackageName;
    private final boolean androidInstallApp;
    private final String androidMinimumVersion;
    private final boolean handleCodeInApp;
    private String languageCode;
    private int requestType;
    private final String dynamicLinkDomain;

    public ActionCodeSettings(String url, String iOSBundle, String iOSAppStoreId, String androidPackageName,
                              boolean androidInstallApp, String androidMinimumVersion, boolean handleCodeInApp,
                              String languageCode, int requestType, String dynamicLinkDomain) {
        this.url = url;
        this.iOSBundle = iOSBundle;
        this.iOSAppStoreId = iOSAppStoreId;
        this.androidPackageName = androidPackageName;
        this.androidInstallApp = androidInstallApp;
        this.androidMinimumVersion = androidMinimumVersion;
        this.handleCodeInApp = handleCodeInApp;
        this.languageCode = languageCode;
        this.requestType = requestType;
        this.dynamicLinkDomain = dynamicLinkDomain;
    }

    /** Empty settings. */
    public static ActionCodeSettings r3() {
        return new ActionCodeSettings(null, null, null, null, false, null, false, null, 0, null);
    }

    /** Whether the code is handled in the app. */
    public boolean j3() {
        return handleCodeInApp;
    }

    public String getUrl() {
        return url;
    }

    public void u3(String languageCode) {
        this.languageCode = languageCode;
    }

    public void v3(int requestType) {
        this.requestType = requestType;
    }
}
