// Stand-in for MultiFactorResolver of Firebase Auth (firebase-auth, not served): what a sign-in that
// needs a second factor hands back.
package com.google.firebase.auth;

import java.util.List;

public abstract class MultiFactorResolver {
    public abstract List<MultiFactorInfo> getHints();
}
