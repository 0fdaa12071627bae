// Stand-in for FirebaseUser of Firebase Auth (firebase-auth, not served): the signed-in user as the
// bundled FirebaseAuth and the sign-in screens read it. Obfuscated names are kept as the callers use
// them. Called members only; com.google.firebase.auth.internal.zzx is the one implementation.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.List;

import auth.credentials.MultiFactorController;

public abstract class FirebaseUser {
    /** User id. */
    public abstract String b();

    /** Display name. */
    public abstract String R2();

    /** E-mail address. */
    public abstract String Y();

    /** Photo URL. */
    public abstract Uri v0();

    /** Tenant id. */
    public abstract String o3();

    /** Whether the user is anonymous. */
    public abstract boolean p3();

    /** Provider data. */
    public abstract List n3();

    public abstract FirebaseUser H3(List providerData);

    public abstract FirebaseUser G3();

    public abstract MultiFactorController m3();

    public abstract void K3(List<MultiFactorInfo> factors);

    /** The token response of the user's session. */
    public abstract zzadr I3();

    public abstract void J3(zzadr tokenResponse);

    /** The id token of the session. */
    public abstract String zze();

    public abstract FirebaseApp F3();

    public abstract Task<AuthResult> q3(AuthCredential credential);

    public abstract Task<AuthResult> s3(AuthCredential credential);
}
