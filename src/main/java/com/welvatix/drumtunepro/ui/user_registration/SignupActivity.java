/*
 * Creates an account on the app's server by one of three routes: a name, email and password form;
 * Google sign-in exchanged for a Firebase credential; or Facebook login followed by a Graph "me"
 * request. Each route builds a SignUpRequest. On a success code it saves the returned user
 * attributes, then either finishes at once when the launching intent carries a particular extra,
 * or after one second opens TrailStartActivity or HomeActivity depending on a stored boolean
 * preference. onCreate must run before any route: it reads an optional DtpUser extra, creates the
 * Firebase and Facebook helpers and binds the views. The progressDialog field is shared by all
 * routes, and whether it is showing decides if some response handlers act at all.
 */
package com.welvatix.drumtunepro.ui.user_registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import auth.credentials.GoogleAuthProvider;
import com.telnenor.security.StringDecoder;

import app.help.AppUtils;

import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

import api.ResponseCallback;
import api.ApiResponse;

/**
 * The activity is its own click listener for the back, returning-user, sign-up, Google and
 * Facebook controls and the agreement text; onClick dispatches on the clicked view's id.
 */
public class SignupActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String LOG_TAG = "GoogleActivity";
    /**
     * Compared against response.code in every response handler; any other code is treated as a
     * failure and its message is shown.
     */
    public static final int SUCCESS_CODE = 0;
    public static final String SUCCESS_STATUS = "success";
    public final static String PERMISSIONS_PATH = "me/permissions";

    /**
     * Passed to startActivityForResult in startGoogleSignIn and matched in onActivityResult;
     * results carrying any other request code are forwarded to callbackManager.
     */
    public final static int GOOGLE_SIGN_IN_REQUEST_CODE = 9002;

    /**
     * Created in onCreate and tied to LoginManager there, so Facebook login results reach the
     * callback registered in onCreate.
     */
    public CallbackManager callbackManager;

    public EditText nameField;
    public EditText emailField;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public TextView returningUserText;
    public TextView titleText;
    public Button signUpButton;
    /**
     * Replaced by a new loader dialog each time a route starts; it stays null until then, which is
     * why registerUserWithServer and onActivityResult check it for null before dismissing.
     */
    public ProgressDialog progressDialog;
    public ImageView backButton;
    public CheckBox agreementCheckBox;
    public TextView facebookSignInButton;
    public TextView agreementText;

    /**
     * Filled only when the launching intent has the matching extra; it prefills the name and email
     * fields and supplies lastName as the fourth argument of the form route's request.
     */
    public DtpUser user;

    public FirebaseAuth firebaseAuth;
    /**
     * Assigned only when the Google button is clicked, so startGoogleSignIn depends on that click
     * having run first.
     */
    public GoogleSignInClient googleSignInClient;

    /**
     * Wraps the Google ID token, with a null access token, in a Firebase credential and hands it
     * to firebaseAuth. The completion listener is bound to this activity. On success it fetches
     * the current Firebase user through getFirebaseAuth and registers it with the server. On
     * failure it logs the exception and shows it in a long toast.
     */
    public final void signInWithGoogleToken(String googleIdToken) {
        AuthCredential firebaseCredential = GoogleAuthProvider.credentialFromTokens(googleIdToken, null);
        firebaseAuth.C(firebaseCredential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    FirebaseUser firebaseUser = getFirebaseAuth(SignupActivity.this).m();
                    // Registrar o usuário no servidor
                    registerUserWithServer(firebaseUser);
                } else {
                    Logger.log(StringDecoder.decode("~rt{|"), StringDecoder.decode("~rttr"), task.getException());
                    Toast.makeText(getApplicationContext(), StringDecoder.decode("~rttr") + task.getException(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Must run after setContentView, because every findViewById here resolves against that layout
     * and would otherwise return null. The same btnReturningUser view is both given the click
     * listener and kept in returningUserText.
     */
    public final void initViews() {
        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        findViewById(R.id.btnReturningUser).setOnClickListener(this);
        signUpButton = findViewById(R.id.btnSignUp);
        signUpButton.setOnClickListener(this);
        facebookSignInButton = findViewById(R.id.signup_btn_fb);
        returningUserText = findViewById(R.id.btnReturningUser);
        titleText = findViewById(R.id.txt_title);
        nameField = findViewById(R.id.etName);
        emailField = findViewById(R.id.etEmail);
        passwordField = findViewById(R.id.etPassword);
        confirmPasswordField = findViewById(R.id.etConfirmPassword);
        findViewById(R.id.btnFBSignIn).setOnClickListener(this);
        agreementText = findViewById(R.id.txt_signup_agreement);
        agreementText.setOnClickListener(this);
        agreementText.setLinkTextColor(Color.WHITE);
        findViewById(R.id.btnGoogleSignIn).setOnClickListener(this);

        // Each string resource is compiled as a regular expression, so any regex metacharacters in
        // its text are interpreted. Linkify turns each match in the agreement text into a link
        // whose URL begins with the given scheme prefix.
        Pattern pattern = Pattern.compile(getString(R.string.aboutus_privacy));
        Linkify.addLinks(agreementText, pattern, StringDecoder.decode("~rt{~"));
        Pattern pattern1 = Pattern.compile(getString(R.string.aboutus_eula));
        Linkify.addLinks(agreementText, pattern1, StringDecoder.decode("~rt{}"));

        agreementCheckBox = findViewById(R.id.check_agreement);
        // Trace of one keystroke: beforeTextChanged flips the flag from false to true, and
        // afterTextChanged then rewrites the text. That rewrite re-enters the watcher, where
        // beforeTextChanged flips the flag back to false, so the nested afterTextChanged does
        // nothing. The outer call then sets it false again.
        nameField.addTextChangedListener(new TextWatcher() {
            // Toggled on every change so the edit made by the replacement itself is skipped
            public boolean replaceNext;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.replaceNext = !this.replaceNext;
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (this.replaceNext) {
                    // Replaces the whole content, from index 0 to its length, with a
                    // pattern-replaced copy of itself; the rewrite fires this watcher again.
                    s.replace(0, s.toString().length(), s.toString().replaceAll(StringDecoder.decode("~rtt|"), StringDecoder.decode("\u007fy")));
                    this.replaceNext = false;
                }
            }
        });
    }

    /**
     * googleSignInClient must already be set by the Google button branch of onClick. The result
     * comes back in onActivityResult under GOOGLE_SIGN_IN_REQUEST_CODE.
     */
    public final void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
    }

    /**
     * Does nothing when no user was passed in. The name field receives user.userId and the email
     * field receives user.email.
     */
    public final void populateFieldsFromUser() {
        if (user != null) {
            nameField.setText(user.userId);
            emailField.setText(user.email);
        }
    }

    /**
     * Used only by the Firebase route. It returns silently for a null user, and otherwise sends
     * four values taken from the Firebase user through the four-argument SignUpRequest
     * constructor.
     */
    public void registerUserWithServer(FirebaseUser firebaseUser) {
        if (firebaseUser == null) return;
        SignUpRequest request = new SignUpRequest(
                firebaseUser.R2(),
                firebaseUser.Y(),
                firebaseUser.v0().toString(),
                firebaseUser.b()
        );
        request.execute(new ResponseCallback<AuthUserResponse>() {
            @Override
            public void onResponse(ApiResponse<AuthUserResponse> response) {
                // Touches the dialog only while the activity is not finishing, and only if a
                // dialog was ever created.
                if (!isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                if (response.code == SUCCESS_CODE) {
                    // Attributes are saved only when an app user id came back. On a success code
                    // response.data is dereferenced without a null check.
                    if (response.data.getAttributes().getAppUserId() != null) {
                        App.instance.prefs.saveUserAttributes(response.data.getAttributes());
                    }
                    Intent data = getIntent();
                    // When the launching intent carries this extra, the activity simply finishes
                    // back to whoever started it and skips storing the identifier and navigating.
                    if (data.hasExtra(StringDecoder.decode("~}u}r"))) {
                        finish();
                        return;
                    }
                    // The Firebase identifier is saved to preferences under a fixed key, unless it
                    // equals the decoded literal.
                    if (!firebaseUser.R2().equals(StringDecoder.decode("\u007fy"))) {
                        App.getInstance().prefs.putString2(StringDecoder.decode("~zuzz"), firebaseUser.R2());
                    }
                    // The no-argument Handler binds to the current thread's looper, so this
                    // callback must run on a looper thread; navigation happens 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When the preference is absent or false the user goes to
                            // TrailStartActivity; when it is true, to HomeActivity with the given
                            // flags and custom transition. Either way this activity finishes.
                            if (!App.getInstance().prefs.prefs.getBoolean(StringDecoder.decode("~rty}"), false)) {
                                Intent intent = new Intent(getApplicationContext(), TrailStartActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SignupActivity.this, HomeActivity.class);
                                intent.addFlags(268468224);
                                startActivity(intent);
                                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            }
                            finish();
                        }
                    }, 1000);
                } else {
                    App.getInstance().showToast(response.message);
                }
            }
        });
    }

    /**
     * getResult throws ApiException when Google sign-in failed; the catch logs the error, shows a
     * toast and closes the loader. Every other request code goes to the Facebook callbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                account.getId();
                signInWithGoogleToken(account.getIdToken());
            } catch (ApiException exception) {
                Logger.log(StringDecoder.decode("~rt{|"), StringDecoder.decode("~rt{s"), exception);
                Toast.makeText(getApplicationContext(), StringDecoder.decode("~rt{s") + exception, Toast.LENGTH_LONG).show();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } else
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back and returning-user both open SigninActivity without finishing this screen. The sign-up
     * branch either returns on a failed check or breaks after sending its request, so it never
     * falls through into the Google branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
            case R.id.btnReturningUser:
                Intent intent = new Intent(getApplicationContext(), SigninActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;
            case R.id.btnSignUp:
                App.getInstance().hideKeyboard(this, v);
                if (emailField.getText().toString().length() == 0 || nameField.getText().toString().length() == 0 || passwordField.getText().toString().length() == 0) {
                    App.getInstance().showSnackbar(v, getString(R.string.enter_name_email_password));
                    return;
                } else if (!AppUtils.isValidEmail(emailField.getText().toString().trim())) {
                    App.getInstance().showSnackbar(v, getString(R.string.email_not_valid));
                    return;
                } else if (passwordField.getText().toString().length() < 6) {
                    App.getInstance().showSnackbar(v, getString(R.string.minimum_password_length));
                    return;
                } else if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
                    App.getInstance().showSnackbar(v, getString(R.string.password_not_match));
                    return;
                } else if (!nameField.getText().toString().matches(StringDecoder.decode("~rttx"))) {
                    App.getInstance().showSnackbar(v, getString(R.string.invalid_name));
                    return;
                } else {
                    progressDialog = AppUtils.createLoaderDialog(this);
                    progressDialog.show();


                    // With a passed-in user, its lastName is sent as a fourth argument; otherwise
                    // the three-argument constructor is used. In both cases the email is trimmed
                    // and the password is sent as typed.
                    SignUpRequest request;
                    if (user != null) {
                        request = new SignUpRequest(emailField.getText().toString().trim(), passwordField.getText().toString(), nameField.getText().toString(), user.lastName);
                    } else {
                        request = new SignUpRequest(emailField.getText().toString().trim(), passwordField.getText().toString(), nameField.getText().toString());
                    }

                    request.execute(new ResponseCallback<AuthUserResponse>() {
                        @Override
                        public void onResponse(ApiResponse<AuthUserResponse> response) {
                            try {
                                // The response is acted on only while the loader is still showing;
                                // if the dialog was already dismissed, the result is dropped.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                    if (response.code == SUCCESS_CODE) {
                                        if (response.data.getAttributes().getAppUserId() != null) {
                                            App.instance.prefs.saveUserAttributes(response.data.getAttributes());
                                        }
                                        Intent data = getIntent();
                                        if (data.hasExtra(StringDecoder.decode("~}u}r"))) {
                                            finish();
                                            return;
                                        }
                                        App.getInstance().prefs.putString2(StringDecoder.decode("~zuzz"), emailField.getText().toString().trim());
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!App.getInstance().prefs.prefs.getBoolean(StringDecoder.decode("~rty}"), false)) {
                                                    Intent intent = new Intent(getApplicationContext(), TrailStartActivity.class);
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(SignupActivity.this, HomeActivity.class);
                                                    intent.addFlags(268468224);
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                                }
                                                finish();
                                            }
                                        }, 1000);
                                    } else if (response.message.equals(StringDecoder.decode("~rtts"))) {
                                        App.getInstance().showToast(getString(R.string.Signup_Server_UserExist));
                                    } else {
                                        App.getInstance().showToast(response.message);
                                    }
                                }
                            } catch (IllegalArgumentException e) {
                                if (e.getLocalizedMessage() != null) {
                                    Logger.log(StringDecoder.decode("xr{x"), e.getLocalizedMessage());
                                }
                            }
                        }
                    });

                    break;
                }
            // The options request an ID token for the web client id plus the email. A fresh client
            // is built on each click, and then the sign-in screen is launched.
            case R.id.btnGoogleSignIn:
                App.getInstance().hideKeyboard(this, v);
                progressDialog = AppUtils.createLoaderDialog(this);
                progressDialog.show();

                googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestEmail().build());

                startGoogleSignIn();
                break;
            // Starts Facebook login with one requested permission. The outcome returns through
            // onActivityResult to callbackManager and then to the callback registered in onCreate.
            case R.id.btnFBSignIn:
                LoginManager.getInstance().S(this, Arrays.asList(StringDecoder.decode("~}u\u007f")));
                break;
            default:
                break;
        }
    }

    /**
     * Order matters. The user extra is read before populateFieldsFromUser. callbackManager must
     * exist before any Facebook result arrives, and initViews must bind the fields before they are
     * filled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        Intent data = getIntent();
        if (data.hasExtra(StringDecoder.decode("u"))) {
            user = data.getParcelableExtra(StringDecoder.decode("u"));
        }
        firebaseAuth = FirebaseAuth.getInstance();
        callbackManager = CallbackManager.Factory.create();
        // onSuccess issues a Graph "me" request for the logged-in token and shows the loader.
        // onCancel and onError do nothing; no loader has been shown at that point on this route.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {

                GraphRequest.GraphJSONObjectCallback callbackGraphJsonObject = new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // A Graph error closes the loader if it is showing and shows the error
                        // text in a centered toast, and no server request is made.
                        if (response.g() != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            App.showToastCentered(response.g().h());
                        } else {
                            // Builds a temporary DtpUser from two JSON fields; optString yields an
                            // empty string rather than null for a missing key. lastName is filled
                            // only when the current token passes the check.
                            DtpUser gleanUser = new DtpUser();
                            gleanUser.userId = object.optString(StringDecoder.decode("}{z\u007f"));
                            gleanUser.email = object.optString(StringDecoder.decode("~}u\u007f"));
                            AccessToken accessToken = AccessToken.getCurrentAccessToken();
                            if (accessToken != null && !accessToken.p().isEmpty()) {
                                gleanUser.lastName = accessToken.t();
                            }
                            // When Facebook returned no email, one is built by appending a fixed
                            // decoded suffix to lastName. If lastName was never set, this gives
                            // the text "null" plus the suffix.
                            if (TextUtils.isEmpty(gleanUser.email)) {
                                gleanUser.email = gleanUser.lastName + StringDecoder.decode("~rtt\u007f");
                            }
                            refreshFieldsFromUser(SignupActivity.this);

                            // The third request argument is the decoded prefix, lastName, a
                            // decoded separator and a value from the current token, joined in that
                            // order.
                            final String userLastName = "" + StringDecoder.decode("~rtt~") + gleanUser.lastName + StringDecoder.decode("~rtt}") + accessToken.s();
                            SignUpRequest request;
                            request = new SignUpRequest(gleanUser.email, gleanUser.userId, userLastName, gleanUser.lastName);


                            request.execute(new ResponseCallback<AuthUserResponse>() {
                                @Override
                                public void onResponse(ApiResponse<AuthUserResponse> response) {
                                    try {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                            if (response.code == SUCCESS_CODE) {
                                                if (response.data.getAttributes().getAppUserId() != null) {
                                                    App.instance.prefs.saveUserAttributes(response.data.getAttributes());
                                                }
                                                Intent data = getIntent();
                                                if (data.hasExtra(StringDecoder.decode("~}u}r"))) {
                                                    finish();
                                                    return;
                                                }
                                                // The email is saved under the shared key unless it
                                                // equals the decoded literal, as in the Firebase
                                                // route. The delayed navigation below also matches
                                                // the other two routes.
                                                if (!gleanUser.email.equals(StringDecoder.decode("\u007fy")))
                                                    App.getInstance().prefs.putString2(StringDecoder.decode("~zuzz"), gleanUser.email);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!App.getInstance().prefs.prefs.getBoolean(StringDecoder.decode("~rty}"), false)) {
                                                            Intent intent = new Intent(getApplicationContext(), TrailStartActivity.class);
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent(SignupActivity.this, HomeActivity.class);
                                                            intent.addFlags(268468224);
                                                            startActivity(intent);
                                                            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                                        }
                                                        finish();
                                                    }
                                                }, 1000);
                                            } else {
                                                App.getInstance().showToast(response.message);
                                            }
                                        }
                                    } catch (IllegalArgumentException e) {
                                        Logger.log(StringDecoder.decode("~zrt|"), Objects.requireNonNull(e.getLocalizedMessage()));
                                    }
                                }
                            });
                        }
                    }
                };

                Bundle facebookParameters = new Bundle();
                facebookParameters.putString(StringDecoder.decode("}|{x~"), StringDecoder.decode("~rttz"));
                GraphRequest graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), callbackGraphJsonObject);
                graphRequest.n();
                // The loader is shown after the Graph request is issued. Its response handler only
                // closes the loader if it is showing, and the server response is acted on only
                // while it is showing.
                progressDialog = AppUtils.createLoaderDialog(SignupActivity.this);
                progressDialog.show();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
        initViews();
        populateFieldsFromUser();
    }

    /**
     * Overriding without calling super means the system back action does nothing here, so the
     * screen is left only through its own buttons or a completed sign-up.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Static wrapper used from the Facebook callback to refill the fields from the activity's own
     * user field.
     */
    public static void refreshFieldsFromUser(SignupActivity instance) {
        instance.populateFieldsFromUser();
    }

    /**
     * Static accessor used inside the Firebase completion listener to reach the activity's
     * FirebaseAuth instance created in onCreate.
     */
    public static FirebaseAuth getFirebaseAuth(SignupActivity instance) {
        return instance.firebaseAuth;
    }

}
