/*
 * Abstract listener for an error carrying two nullable strings, plus signed-out and signed-in
 * events that each carry a verified flag.
 */
package auth.credentials;

import androidx.annotation.Nullable;

public abstract class AuthStateListener {

    public abstract void onError(@Nullable String vioID, @Nullable String errorCode);

    public abstract void onSignedOut(boolean verified);

    public abstract void onSignedIn(boolean verified);
}
