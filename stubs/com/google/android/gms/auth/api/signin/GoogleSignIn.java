// Stand-in for Google's GoogleSignIn entry class (play-services-auth, not served): the two calls the
// sign-in screens make, handed to the bundled sign-in code (signin2.GoogleSignInClient,
// signin3.SignInApi). The account and options types are the served play-services-base ones.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.selmeria.StatusResults;
import signin2.GoogleSignInClient;
import signin2.SignInResult;
import signin3.SignInApi;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The hub's result intent as a task: the account, or the result's status as an ApiException. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        SignInResult result = SignInApi.parseSignInResult(data);
        GoogleSignInAccount account = result.getSignInAccount();
        if (result.isSuccess() && account != null) {
            return Tasks.forResult(account);
        }
        return Tasks.forException(StatusResults.fromStatus(result.getStatus()));
    }
}
