// Stand-in for GenericIdpActivity of Firebase Auth (firebase-auth, not served): the web sign-in with an identity provider that FirebaseAuth opens in a browser tab.
// Google's web pages behind it are not rebuilt here and cannot be reached, so it ends at once: it
// tells the waiting receiver (app.auth.AuthActionManager) that the flow failed with the network error
// status, and finishes.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaal;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.auth.ResultIntents;
import broadcast.LocalBroadcaster;

public class GenericIdpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action is the one AuthActionManager.registerReceiver listens for, through the same call.
        Intent result = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q}~"));
        ResultIntents.putStatus(result, new Status(zzaal.NETWORK_ERROR, "The sign-in page cannot be reached."));
        LocalBroadcaster.getInstance(this).sendBroadcast(result);
        finish();
    }
}
