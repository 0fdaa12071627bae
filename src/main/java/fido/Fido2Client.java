/*
 * Exposes FIDO2 registration, signing and platform-authenticator checks as Tasks through the
 * inherited doRead. Each method wraps a remote-call object in a TaskApiCall3 with its own feature
 * version. That object casts the client to zzp, takes the zzs service and passes a callback bound
 * to the Task's completion source. The legacy methods return PendingIntentHandle because their
 * callbacks wrap the intent in zzi, while the intent methods pass the PendingIntent through as
 * delivered.
 */
package fido;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.zzo;
import com.google.android.gms.tasks.Task;
import com.telnenor.security.StringCipher;

import annotation.NonNull;
import app.result.Api;
import app.result.GoogleApi;
import api.internal.StatusExceptionMapper;
import api.internal.TaskApiCall3;
import features.FidoFeatures;

/** Client for FIDO2 credential registration and sign requests. */
public class Fido2Client extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    /**
     * Both constructors register with this one static API and CLIENT_KEY, which are built with a
     * zzo instance.
     */
    public static final Api API = new Api(StringCipher.decode("}yq\u007fs"), new zzo(), CLIENT_KEY);

    @Deprecated
    public Fido2Client(@NonNull Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, new StatusExceptionMapper());
    }

    @Deprecated
    @NonNull
    public Task<PendingIntentHandle> registerCredentialLegacy(@NonNull PublicKeyCredentialCreationOptions options) {
        // RegisterPendingCall and RegisterIntentCall both reach zzs.zzc. Their requests differ in
        // feature version, 5409 here against 5407, and in callback.
        return this.doRead(TaskApiCall3.<Api.AnyClient, PendingIntentHandle>builder().setFeatureVersion(5409).setRemoteCall(new RegisterPendingCall(this, options)).build());
    }

    @NonNull
    public Task<PendingIntent> registerCredentialIntent(@NonNull PublicKeyCredentialCreationOptions options) {
        return this.doRead(TaskApiCall3.<Api.AnyClient, PendingIntent>builder().setRemoteCall(new RegisterIntentCall(this, options)).setFeatureVersion(5407).build());
    }

    @Deprecated
    @NonNull
    public Task<PendingIntentHandle> authenticateLegacy(@NonNull PublicKeyCredentialRequestOptions options) {
        return this.doRead(TaskApiCall3.<Api.AnyClient, PendingIntentHandle>builder().setFeatureVersion(5410).setRemoteCall(new SignRemoteCall(this, options)).build());
    }

    @NonNull
    public Task<PendingIntent> authenticateIntent(@NonNull PublicKeyCredentialRequestOptions options) {
        return this.doRead(TaskApiCall3.<Api.AnyClient, PendingIntent>builder().setRemoteCall(new SignIntentCall(this, options)).setFeatureVersion(5408).build());
    }

    @NonNull
    public Task<Boolean> isPlatformAuthenticatorAvailable() {
        // This is the only method that adds a required feature, PLATFORM_AUTHENTICATOR. Its
        // callback is BooleanCallback, which turns a failure Status into an ApiException.
        return this.doRead(TaskApiCall3.<Api.AnyClient, Boolean>builder().setRemoteCall(new PlatformAuthenticatorCheck(this)).setFeatures(FidoFeatures.PLATFORM_AUTHENTICATOR).setFeatureVersion(5411).build());
    }

    @Deprecated
    public Fido2Client(@NonNull Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, new StatusExceptionMapper());
    }

}
