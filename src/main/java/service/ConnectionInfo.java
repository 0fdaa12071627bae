package service;

import com.google.android.gms.signin.internal.zak;

/** Told the result of a sign-in the sign-in service completed. */
public interface ConnectionInfo {
    void onSignInComplete(zak response);
}
