/*
 * Runs after the task that yields the project record. On failure it returns that failed task
 * unchanged; otherwise it stores the record's value on the helper through RecaptchaHelper.setToken
 * and returns the Play Integrity request task, so the continuation's result is always a task.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzadn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

/** Asks Play Integrity for a token for the project number, with the phone number as nonce. */
public final class IntegrityTokenContinuation implements Continuation {
    public final RecaptchaHelper helper;
    public final String nonce;
    public final IntegrityManager manager;

    public IntegrityTokenContinuation(RecaptchaHelper helper, String nonce, IntegrityManager manager) {
        this.helper = helper;
        this.nonce = nonce;
        this.manager = manager;
    }

    @Override
    public final Object then(Task task) {
        if (!task.isSuccessful()) {
            return task;
        }
        zzadn project = (zzadn) task.getResult();
        RecaptchaHelper.setToken(this.helper, project.zza());
        // The same value is parsed as a long project number, so a non-numeric value throws
        // NumberFormatException here.
        return this.manager.requestIntegrityToken(IntegrityTokenRequest.builder()
                .setCloudProjectNumber(Long.parseLong(project.zza()))
                .setNonce(this.nonce)
                .build());
    }
}
