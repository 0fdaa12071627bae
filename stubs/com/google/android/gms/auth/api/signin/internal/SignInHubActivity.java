// Stand-in for Google's SignInHubActivity (play-services-auth, not served), the activity that the
// bundled signin3.SignInApi builds its intents for. It hands the request, under the same action, to
// the Google Play services APK; that APK is not on this machine, so nothing answers the intent and
// the hub finishes with a failure status (API_NOT_CONNECTED), which the caller reads through
// GoogleSignIn.getSignedInAccountFromIntent as its own sign-in error.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class SignInHubActivity extends Activity {
    static final String SERVICES_PACKAGE = "com.google.android.gms";
    // The status key is the one signin3.SignInApi.parseSignInResult reads, through the same call.
    static final String STATUS_EXTRA = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsz{");
    static final int REQUEST_SIGN_IN = 40962;

    private int resultCode = RESULT_CANCELED;
    private Intent resultData;

    /** Result code for the loader callbacks (signin3.SignInHubLoaderCallbacks). */
    public static int s0(SignInHubActivity activity) {
        return activity.resultCode;
    }

    /** Result intent for the loader callbacks. */
    public static Intent t0(SignInHubActivity activity) {
        return activity.resultData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent request = new Intent(getIntent().getAction());
        request.setPackage(SERVICES_PACKAGE);
        request.putExtras(getIntent());
        if (getPackageManager().resolveActivity(request, 0) == null) {
            fail(CommonStatusCodes.API_NOT_CONNECTED);
            return;
        }
        try {
            startActivityForResult(request, REQUEST_SIGN_IN);
        } catch (ActivityNotFoundException e) {
            fail(CommonStatusCodes.API_NOT_CONNECTED);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int code, Intent data) {
        super.onActivityResult(requestCode, code, data);
        if (requestCode != REQUEST_SIGN_IN) {
            return;
        }
        if (data == null) {
            fail(CommonStatusCodes.CANCELED);
            return;
        }
        finishWith(code, data);
    }

    private void fail(int statusCode) {
        Intent data = new Intent();
        data.putExtra(STATUS_EXTRA, new Status(statusCode));
        finishWith(RESULT_CANCELED, data);
    }

    private void finishWith(int code, Intent data) {
        resultCode = code;
        resultData = data;
        setResult(code, data);
        finish();
    }
}
