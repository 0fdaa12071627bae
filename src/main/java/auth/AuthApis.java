package auth;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.result.Api;

/**
 * The sign-in API that signin2.GoogleSignInClient is built on. Its client is the Google Play
 * services sign-in service, which is not on this machine, so the builder builds none.
 */
public final class AuthApis {
  public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
  public static final Api<GoogleSignInOptions> SIGN_IN_API =
      new Api<>("Auth.GOOGLE_SIGN_IN_API", new Api.ClientBuilder() { }, CLIENT_KEY);

  private AuthApis() {
  }
}
