/*
 * Callback interface whose single method receives a zzadr response and a FirebaseUser.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.firebase.auth.FirebaseUser;

public interface AuthResultCallback {
    public void onAuthResult(zzadr response, FirebaseUser firebaseUser);
}
