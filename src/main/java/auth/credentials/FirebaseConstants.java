package auth.credentials;

import androidx.annotation.NonNull;

/**
 * Holds one shared constant, the provider id string "firebase".
 */
public interface FirebaseConstants {

    public @NonNull static final String FIREBASE_PROVIDER = "firebase";
}
