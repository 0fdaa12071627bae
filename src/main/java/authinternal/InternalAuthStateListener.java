package authinternal;

import app.installations.AuthToken;

/** Told each new id token (a token wrapping null on sign-out). */
public interface InternalAuthStateListener {
    void onIdTokenChanged(AuthToken token);
}
