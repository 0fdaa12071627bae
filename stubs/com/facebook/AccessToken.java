// Stand-in for the Facebook SDK's AccessToken (the SDK and its login service are outside
// services, not served here). No Facebook login ever happens, so there is no current token.
// p() = permissions, s() = token string, t() = user id (the obfuscated names the app calls).
package com.facebook;

import java.util.Collections;
import java.util.Set;

public class AccessToken {
    private final String token;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, Set<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = permissions == null ? Collections.<String>emptySet() : permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public Set<String> p() {
        return permissions;
    }

    public String s() {
        return token;
    }

    public String t() {
        return userId;
    }
}
