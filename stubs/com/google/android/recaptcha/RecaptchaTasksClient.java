// Stand-in for RecaptchaTasksClient of the reCAPTCHA Enterprise client (recaptcha, not served): the client that issues tokens for actions.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
