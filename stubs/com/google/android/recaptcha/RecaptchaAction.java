// Stand-in for RecaptchaAction of reCAPTCHA Enterprise client (recaptcha, not served): called members only.
package com.google.android.recaptcha;

public class RecaptchaAction {
}
