// Stand-in for play-services-auth-base's public UserRecoverableAuthException (not served): an
// auth failure the user can resolve through the intent it carries.
package com.google.android.gms.auth;

import android.content.Intent;

import auth.account.AuthException;

public class UserRecoverableAuthException extends AuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
