/*
 * Holds the Play Games provider id and sign-in method, which are the same string, and wraps a
 * server auth code in a PlayGamesAuthCredential.
 */
package auth.credentials;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;

import annotation.NonNull;

public class PlayGamesProvider {
    @NonNull
    public static final String PLAY_GAMES_PROVIDER_ID = "playgames.google.com";
    @NonNull
    public static final String PLAY_GAMES_SIGN_IN_METHOD = "playgames.google.com";

    @NonNull
    public static AuthCredential createPlayGamesCredential(@NonNull String serverAuthCode) {
        return new PlayGamesAuthCredential(serverAuthCode);
    }
}
