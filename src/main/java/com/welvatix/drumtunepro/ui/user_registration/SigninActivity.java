/*
 * Runs the sign-in screen with three routes: email and password through LoginRequest, Facebook
 * login followed by a Graph "me" request and a SignUpRequest, and Google sign-in whose ID token
 * becomes a Firebase credential before a SignUpRequest. Each route shows the shared progressDialog
 * before its network work and dismisses it in the callback. On code 0 a route saves the returned
 * attributes when an app user id is present, finishes at once if the launching intent has a
 * certain extra, and otherwise waits one second before opening TrailStartActivity or HomeActivity
 * based on a stored boolean. onActivityResult sends the Google request code to the Google handler
 * and every other code to the Facebook callback manager.
 */
package com.welvatix.drumtunepro.ui.user_registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.model.DtpUser;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.TrailStartActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.User_Agreement;
import com.welvatix.drumtunepro.web_services.LoginRequest;
import com.welvatix.drumtunepro.web_services.SignUpRequest;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import signin2.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import app.result.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import auth.credentials.GoogleAuthProvider;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import api.ApiResponse;
import api.ResponseCallback;
import app.help.AppUtils;
import app.help.ViewHelper;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Registered as the click listener for every button and label bound in bindViews, so all taps are
 * routed through onClick.
 */
public class SigninActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate after FirebaseApp is initialized, and read back through the static
     * getFirebaseAuth when Google sign-in completes.
     */
    public FirebaseAuth firebaseAuth;
    public static final String GOOGLE_LOG_TAG = "GoogleActivity";
    /**
     * onActivityResult compares against this code; any result with a different code goes to
     * callbackManager instead.
     */
    public static final int RC_GOOGLE_SIGN_IN = 9001;

    /**
     * Created in onCreate and registered with LoginManager. It only reaches the FacebookCallback
     * because onActivityResult forwards non-Google results to it.
     */
    public CallbackManager callbackManager;

    public static final String GRAPH_ME_PATH = "me/";
    /**
     * Stays null until the Google button is tapped, and a new client is built on each tap.
     * startGoogleSignIn depends on that having happened first.
     */
    public GoogleSignInClient googleSignInClient;
    public static final String SUCCESS_VALUE = "success";
    /**
     * Compared with ApiResponse.code in all three sign-in callbacks; any other code shows the
     * server's message instead.
     */
    public static final int SUCCESS_CODE = 0;

    public EditText emailField, passwordField;
    public Button signInButton2;
    public TextView titleText, forgotPasswordText, userAgreementText, facebookLoginText, newUserText;
    public CheckBox userAgreementCheckBox;
    /**
     * Shared by all routes and replaced each time a route starts, so a callback dismisses
     * whichever dialog is current at that moment.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewHelper.setup(this);
        setContentView(R.layout.activity_signin);

        // Firebase is initialized before FirebaseAuth.getInstance so that an instance is available
        // for the Google route.
        FirebaseApp.initializeApp(getApplicationContext());
        firebaseAuth = FirebaseAuth.getInstance();
        callbackManager = CallbackManager.Factory.create();
        // Only onSuccess acts. Cancel and error need no cleanup because the loader is first
        // created inside onFbLogin, which is never reached on those paths.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                onFbLogin();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

            }
        });
        bindViews();
    }

    /**
     * Builds the Graph callback, issues a "me" request with the current access token, and only
     * then creates and shows the loader that the callback later dismisses.
     */
    private void onFbLogin() {
        GraphRequest.GraphJSONObjectCallback infoCallback = new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // When response.g() is non-null, the loader is dismissed and a centered toast
                // shows response.g().h() if it is present. No sign-up request is sent on this
                // path.
                if (response.g() != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (response.g().h() != null) {
                        App.showToastCentered(response.g().h());
                    }
                } else {
                    // The user is built from two fields of the returned JSON. optString gives an
                    // empty string, not null, when a key is absent.
                    DtpUser user = new DtpUser();
                    user.userId = object.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"));
                    user.email = object.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f"));
                    AccessToken currAccessToken = AccessToken.getCurrentAccessToken();

                    // lastName is only set when a current token exists and its p() is not empty;
                    // otherwise it keeps DtpUser's default.
                    if (currAccessToken != null) {
                        if (!currAccessToken.p().isEmpty()) {
                            user.lastName = currAccessToken.t();
                        }
                    }

                    // With no email from the JSON, a placeholder is made from lastName plus a
                    // fixed suffix. String concatenation makes it non-empty even if lastName is
                    // null.
                    if (TextUtils.isEmpty(user.email)) {
                        user.email = user.lastName + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtt\u007f");
                    }
                    // The display name joins fixed prefixes with lastName and the token's s()
                    // value.
                    String displayName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtt~") + user.lastName
                            + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtt}") + currAccessToken.s();

                    // Arguments go in the order email, user id, display name, last name.
                    // registerUserOnServer fills the same four positions from FirebaseUser values.
                    SignUpRequest signUpRequest = new SignUpRequest(user.email, user.userId, displayName, user.lastName);
                    signUpRequest.execute(new ResponseCallback<AuthUserResponse>() {
                        @Override
                        public void onResponse(ApiResponse<AuthUserResponse> apiResponse) {
                            // The loader is only dismissed while the activity is not finishing;
                            // the success and failure handling below runs either way.
                            if (!isFinishing()) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                            if (apiResponse.code == SUCCESS_CODE) {
                                // Attributes are saved only when the response carries an app user
                                // id; the later steps run whether or not they were saved.
                                if (apiResponse.body.getAttributes().getAppUserId() != null) {
                                    App.instance.prefs.saveUserAttributes(apiResponse.body.getAttributes());
                                }

                                // If the launching intent has this extra, the activity closes
                                // right after saving. Both the email write and the delayed
                                // navigation are skipped.
                                if (getIntent().hasExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}r"))) {
                                    finish();
                                    return;
                                }

                                // The email is written to prefs unless it equals one fixed string.
                                if (!user.email.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"))) {
                                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzz"), user.email);

                                }
                                // Navigation is posted 1000 ms later rather than run immediately.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A missing key reads as false, so a first run without the
                                        // flag goes to TrailStartActivity. When it is true,
                                        // HomeActivity opens with NEW_TASK|CLEAR_TASK, which
                                        // clears the back stack so this screen cannot be returned
                                        // to.
                                        if (!App.getInstance().prefs.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rty}"), false)) {
                                            Intent intent = new Intent(getApplicationContext(), TrailStartActivity.class);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(SigninActivity.this, HomeActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                        }
                                        // Called after either branch, so this activity is closed
                                        // whichever screen opens.
                                        finish();
                                    }
                                }, 1000);

                            } else {
                                // Any code other than 0 shows the server message, and the user
                                // stays on this screen.
                                App.getInstance().showToast(apiResponse.message);
                            }
                        }
                    });
                }
            }
        };
        Bundle parameters = new Bundle();
        parameters.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{x~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rttz"));

        // graphRequest.n() is called before the loader is created on the next lines.
        GraphRequest graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), infoCallback);
        graphRequest.n();
        progressDialog = AppUtils.createLoaderDialog(this);
        progressDialog.show();
    }

    /**
     * super is not called, so the system back action does nothing here. The user leaves only
     * through the screen's own buttons or a successful sign-in.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Builds a credential from the Google ID token with a null second token and passes it to
     * firebaseAuth.C. The listener is tied to this activity, and the Task API removes such
     * listeners when the activity stops.
     */
    public final void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.credentialFromTokens(idToken, null);
        firebaseAuth.C(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull final Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    FirebaseUser user = getFirebaseAuth(SigninActivity.this).m();
                    registerUserOnServer(user);
                } else {
                    // On failure the loader is dismissed, the exception text is shown as a long
                    // toast, and the exception is logged.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getApplicationContext(), task.getException().toString(), Toast.LENGTH_LONG).show();
                    Exception exception = task.getException();
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rttr"), exception);
                }
            }
        });
    }

    /**
     * Caches the fields and registers this activity for seven click ids plus the agreement label.
     * It must run after setContentView, as onCreate does, or findViewById returns null.
     */
    public final void bindViews() {
        titleText = (TextView) findViewById(R.id.txt_title);
        forgotPasswordText = (TextView) findViewById(R.id.textForgotPass);

        emailField = (EditText) findViewById(R.id.etEmail);
        passwordField = (EditText) findViewById(R.id.etPassword);
        userAgreementCheckBox = (CheckBox) findViewById(R.id.checkBox_UserAgreement);
        findViewById(R.id.textForgotPass).setOnClickListener(this);
        findViewById(R.id.imgSkip).setOnClickListener(this);
        findViewById(R.id.btnSignIn).setOnClickListener(this);
        signInButton2 = (Button) findViewById(R.id.btnSignIn2);
        signInButton2.setOnClickListener(this);
        findViewById(R.id.btnSignUp).setOnClickListener(this);
        findViewById(R.id.btnFBSignIn).setOnClickListener(this);
        findViewById(R.id.btnGoogleSignIn).setOnClickListener(this);

        userAgreementText = (TextView) findViewById(R.id.lbl_userAgreement);
        userAgreementText.setOnClickListener(this);
        userAgreementText.setLinkTextColor(Color.WHITE);
        // Each pattern is compiled from string resource text, so any regex metacharacters in that
        // text act as regex syntax. Linkify puts the given scheme in front of every match to form
        // the link target.
        Pattern privacyPattern = Pattern.compile(getString(R.string.aboutus_privacy));
        Linkify.addLinks(userAgreementText, privacyPattern, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{~"));
        Pattern eulaPattern = Pattern.compile(getString(R.string.aboutus_eula));
        Linkify.addLinks(userAgreementText, eulaPattern, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{}"));

        facebookLoginText = (TextView) findViewById(R.id.txt_login_fb);
        newUserText = (TextView) findViewById(R.id.txt_newUser);
    }

    /**
     * Needs googleSignInClient already built by the Google button case. The result comes back to
     * onActivityResult under RC_GOOGLE_SIGN_IN.
     */
    public final void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN);
    }

    /**
     * Repeats the Facebook success flow for a Firebase user. A null user returns before any
     * request is made.
     */
    public void registerUserOnServer(FirebaseUser user) {
        if (user == null) return;

        // The four SignUpRequest arguments come from the FirebaseUser accessors R2, Y, v0
        // (converted to a String) and b, in the same order as the Facebook call.
        SignUpRequest signUpRequest = new SignUpRequest(user.R2(), user.Y(), user.v0().toString(), user.b());
        signUpRequest.execute(new ResponseCallback<AuthUserResponse>() {

            @Override
            public void onResponse(ApiResponse<AuthUserResponse> response) {
                // The loader is only dismissed while the activity is not finishing, as in the
                // Facebook callback.
                if (!isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                if (response.code == SUCCESS_CODE) {
                    if (response.body.getAttributes().getAppUserId() != null) {
                        App.instance.prefs.saveUserAttributes(response.body.getAttributes());
                    }

                    // This extra check ends the flow right after saving, the same as in the
                    // Facebook path.
                    if (getIntent().hasExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}r"))) {
                        finish();
                        return;
                    }

                    // Here the email written to prefs is user.R2(), checked against the same fixed
                    // string as the Facebook path.
                    if (!user.R2().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"))) {
                        App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzz"), user.R2());

                    }
                    // Same one-second delayed navigation as the other routes, choosing the target
                    // screen by the stored boolean.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!App.getInstance().prefs.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rty}"), false)) {
                                Intent intent = new Intent(getApplicationContext(), TrailStartActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SigninActivity.this, HomeActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            }
                            finish();
                        }
                    }, 1000);
                } else {
                    // A failed server sign-up only shows the message; the user stays here and can
                    // try again.
                    App.getInstance().showToast(response.message);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_GOOGLE_SIGN_IN) {
            // getResult(ApiException.class) throws ApiException when the Google sign-in Task
            // failed, which sends control to the catch block.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                account.getId();
                // The ID token is only present because the Google options requested it with the
                // web client id.
                firebaseAuthWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                String toastMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{s");
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{|"), toastMessage, e);
                Toast.makeText(getApplicationContext(), toastMessage + e, Toast.LENGTH_LONG).show();
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        } else {
            // Every other request code is forwarded, which is how the Facebook login result
            // reaches the callback registered in onCreate.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFBSignIn:
                // Calls LoginManager's S() with this activity and a one-element list. No loader
                // appears here; it is shown later in onFbLogin.
                LoginManager.getInstance().S(this, Arrays.asList(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f")));
                break;
            case R.id.btnGoogleSignIn:
                App.getInstance().hideKeyboard(this, v);
                // The loader is shown before the client is built. It stays up until
                // onActivityResult or the Firebase completion dismisses it.
                progressDialog = AppUtils.createLoaderDialog(this);
                progressDialog.show();
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build();
                googleSignInClient = GoogleSignIn.getClient(this, gso);
                startGoogleSignIn();
                break;
            case R.id.btnSignIn:
            case R.id.btnSignIn2:
                // Checks run in order: empty email, then invalid trimmed email, then password
                // shorter than 6. Each failure shows one toast and stops at break.
                if (emailField.getText().toString().length() == 0) {
                    App.getInstance().showToast(getString(R.string.enter_email_password));
                    break;
                }
                final String email = emailField.getText().toString().trim();
                if (!AppUtils.isValidEmail(email)) {
                    App.getInstance().showToast(getString(R.string.enter_valid_email));
                    break;
                }
                // Length is checked before trimming, so " abc12 " (7 chars) passes, but the
                // request then sends "abc12" (5 chars).
                if (passwordField.getText().toString().length() < 6) {
                    App.getInstance().showToast(getString(R.string.minimum_password_length));
                    break;
                }
                App.getInstance().hideKeyboard(this, v);
                progressDialog = AppUtils.createLoaderDialog(SigninActivity.this);
                progressDialog.show();
                final String password = passwordField.getText().toString().trim();
                LoginRequest signUpRequest = new LoginRequest(email, password);
                signUpRequest.execute(new ResponseCallback<AuthUserResponse>() {
                    @Override
                    public void onResponse(ApiResponse<AuthUserResponse> response) {
                        // The response is only handled while the loader is still showing. If the
                        // loader was already dismissed, the whole response is ignored.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            if (response.code == SUCCESS_CODE) {
                                if (response.body.getAttributes().getAppUserId() != null) {
                                    App.instance.prefs.saveUserAttributes(response.body.getAttributes());
                                }

                                // Same early finish when the launching intent has the extra. This
                                // route never saves the email to prefs.
                                if (getIntent().hasExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}r"))) {
                                    finish();
                                    return;
                                }

                                // Same delayed navigation as the social routes, choosing between
                                // TrailStartActivity and HomeActivity.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!App.getInstance().prefs.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rty}"), false)) {
                                            Intent intent = new Intent(getApplicationContext(), TrailStartActivity.class);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(SigninActivity.this, HomeActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                        }
                                        finish();
                                    }
                                }, 1000);
                            } else if (response.message.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtty"))) {
                                App.getInstance().showToast(getString(R.string.Signin_server_noUser));
                            } else {
                                App.getInstance().showToast(response.message);
                            }
                        }
                    }
                });
                break;
            case R.id.btnSignUp:
                // This activity is finished before SignupActivity starts, so it is not left
                // underneath, and the back-style animation is used.
                finish();
                startActivity(new Intent(this, SignupActivity.class));
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                break;
            case R.id.textForgotPass:
                // This activity is not finished, so closing the forgot-password screen returns
                // here.
                Intent forgotPasswordScreen = new Intent(this, ForgotPasswordActivity.class);
                startActivity(forgotPasswordScreen);
                break;
            case R.id.lbl_userAgreement:
                // Opens User_Agreement with one string extra. The label's Linkify links are
                // separate from this tap handler.
                Intent userAgreementDetailIntent = new Intent(getApplicationContext(), User_Agreement.class);
                userAgreementDetailIntent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtt{"));
                startActivity(userAgreementDetailIntent);
                break;
        }
    }

    /**
     * Static accessor that returns the instance's firebaseAuth field; the Google completion
     * listener uses it to get the current user.
     */
    public static FirebaseAuth getFirebaseAuth(SigninActivity signinActivity) {
        return signinActivity.firebaseAuth;
    }
}
