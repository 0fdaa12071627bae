/*
 * Holds one public string constant, a scope URL, kept through the keep annotation.
 */
package account.picker;

import app.selmeria.ApiMarker;
import app.keep.KeepAnnotation;
import app.nullness.NonNull;

@ApiMarker
@KeepAnnotation
public class AuthScopes {
    @KeepAnnotation
    @NonNull
    public static final String GAMES_FIRST_PARTY_SCOPE = "https://www.googleapis.com/auth/games.firstparty";
}
