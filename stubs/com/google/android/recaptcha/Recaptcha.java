// Stand-in for Recaptcha of the reCAPTCHA Enterprise client (recaptcha, not served): the entry that sets a client up for a site key.
// The reCAPTCHA service is not rebuilt here and cannot be reached: setting a client up fails.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forException(new IllegalStateException("The reCAPTCHA service cannot be reached."));
    }
}
