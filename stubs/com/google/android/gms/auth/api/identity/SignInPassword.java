// Stand-in for SignInPassword of the Google Identity API (play-services-auth, not served): a saved
// user id and password, as signin.SignInPasswordCreator builds it.
package com.google.android.gms.auth.api.identity;

public class SignInPassword {
    private final String id;
    private final String password;

    public SignInPassword(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
