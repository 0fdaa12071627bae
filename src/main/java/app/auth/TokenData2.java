/*
 * Records the values passed to its AuthStateListener callbacks. The two strings from onError
 * become idToken and refreshToken, and the booleans from onSignedIn and onSignedOut become
 * isVerified and isNewUser. Getters read them back.
 */
package app.auth;

import auth.credentials.AuthStateListener;

import app.annotation.Nullable;

public final class TokenData2 extends AuthStateListener {
    public String idToken;
    public boolean isNewUser = false;
    public String refreshToken;
    public boolean isVerified = false;

    @Override
    public final void onSignedIn(boolean z) {
        this.isVerified = z;
    }

    @Override
    public final void onSignedOut(boolean z) {
        // The onSignedOut argument is stored as isNewUser.
        this.isNewUser = z;
    }

    @Override
    public final void onError(@Nullable String str, @Nullable String str2) {
        this.idToken = str;
        this.refreshToken = str2;
    }

    @Nullable
    public final String getIdToken() {
        return this.idToken;
    }

    @Nullable
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final boolean isVerifiedFlag() {
        return this.isVerified;
    }

    /**
     * True only when both strings are non-null. An empty string still counts as present.
     */
    public final boolean hasTokens() {
        return this.idToken != null && this.refreshToken != null;
    }

    public final boolean isNewUserFlag() {
        return this.isNewUser;
    }
}
