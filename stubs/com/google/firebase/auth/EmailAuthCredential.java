// Stand-in for EmailAuthCredential of Firebase Auth (firebase-auth, not served): an e-mail with a
// password or a sign-in link. Obfuscated names as the bundled FirebaseAuth calls them.
package com.google.firebase.auth;

import android.net.Uri;
import android.text.TextUtils;

public class EmailAuthCredential extends AuthCredential {
    private final String email;
    private final String password;
    private final String link;
    private String cachedState;
    private final boolean reauth;

    public EmailAuthCredential(String email, String password, String link, String cachedState, boolean reauth) {
        this.email = email;
        this.password = password;
        this.link = link;
        this.cachedState = cachedState;
        this.reauth = reauth;
    }

    /** Whether the link carries a sign-in code (mode=signIn with an oobCode). */
    public static boolean q3(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        Uri uri = Uri.parse(link);
        return "signIn".equals(uri.getQueryParameter("mode")) && !TextUtils.isEmpty(uri.getQueryParameter("oobCode"));
    }

    @Override
    public String getProvider() {
        return "password";
    }

    @Override
    public String getSignInMethod() {
        return k3();
    }

    /** "password" with a password, else "emailLink". */
    public String k3() {
        return TextUtils.isEmpty(password) ? "emailLink" : "password";
    }

    /** The e-mail address. */
    public String o3() {
        return email;
    }

    public String zze() {
        return password;
    }

    public String zzf() {
        return link;
    }

    /** Whether this is a link credential. */
    public boolean zzg() {
        return !TextUtils.isEmpty(link);
    }

    @Override
    public AuthCredential l3() {
        return new EmailAuthCredential(email, password, link, cachedState, reauth);
    }
}
