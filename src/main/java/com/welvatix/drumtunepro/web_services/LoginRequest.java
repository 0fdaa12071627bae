/*
 * Sends a login form through DTP_ApiClient and turns the asynchronous answer into an ApiResponse
 * holding an integer code, a message and, on success, the returned user. The constructor fills
 * params, execute stores the caller's callback and enqueues the call, and both Retrofit callbacks
 * hand their result through notifyCallback and dispatchResult to that stored callback. Because
 * params is a mutable map, extra fields can still be added between construction and execute.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.help.AppUtils;

import api.ApiResponse;
import api.ResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRequest {
    /**
     * Form fields for the login call; each key is the result of hpo4tc8m8vu6clune412jfo7l8 on a
     * fixed literal.
     */
    public final Map<String, Object> params;
    /**
     * Set by execute, so calling execute again replaces it and any result still pending is
     * delivered to the newer callback.
     */
    public ResponseCallback callback;

    public LoginRequest(String username, String password) {
        params = new HashMap<>();
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f"), username);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zpzx"), password);
        // Read once here, so a language change made after the request is built is not sent.
        final String savedLang = AppUtils.getSavedLanguage(App.getInstance());
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzs"), savedLang);
    }

    public final void dispatchResult(final ApiResponse apiResponse) {
        if (callback != null) {
            callback.onResult(apiResponse);
        }
    }

    public static void notifyCallback(final LoginRequest loginRequest, final ApiResponse apiResponse) {
        loginRequest.dispatchResult(apiResponse);
    }

    public void execute(final ResponseCallback<AuthUserResponse> responseCallback) {
        this.callback = responseCallback;
        DTP_ApiClient.createApi()
                .login(params)
                .enqueue(new Callback<AuthUserResponse>() {
                    @Override
                    public void onResponse(final Call<AuthUserResponse> call,
                                           final Response<AuthUserResponse> response) {
                        ApiResponse<AuthUserResponse> apiResponse;
                        final AuthUserResponse user = response.body();
                        // A non-2xx status or an empty body both fall to code 2, carrying the HTTP
                        // reason phrase.
                        if (response.isSuccessful() && user != null) {
                            // The same literal is put in front of the status for the check and in
                            // front of the server message for the error; if status is null, the
                            // concatenation gives the prefix followed by the text "null", so the
                            // check fails instead of throwing.
                            final String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                            // A matching status or any returned attributes count as success
                            if ((prefix + user.status).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{zr")) ||
                                    user.getAttributes() != null) {
                                apiResponse = new ApiResponse<>(
                                        0,
                                        response.message(),
                                        user
                                );
                            } else {
                                // The HTTP call succeeded but the body neither matched the status
                                // nor carried attributes, so code 1 carries the prefixed server
                                // message and no user.
                                apiResponse = new ApiResponse<>(
                                        1,
                                        prefix + user.message,
                                        null
                                );
                            }
                        } else {
                            apiResponse = new ApiResponse<>(2, response.message(), null);
                        }
                        notifyCallback(LoginRequest.this, apiResponse);
                    }

                    @Override
                    public void onFailure(final Call<AuthUserResponse> call, final Throwable t) {
                        ApiResponse<AuthUserResponse> apiResponse;
                        // Retrofit reports network problems as IOException, giving code 3; any
                        // other throwable gets code 1, the same code used for a server rejection.
                        if (t instanceof IOException) {
                            apiResponse = new ApiResponse<>(3,
                                    App.instance.getString(R.string.msg_error_network),
                                    null
                            );
                        } else {
                            apiResponse = new ApiResponse<>(1,
                                    App.instance.getString(R.string.msg_error_data),
                                    null
                            );
                        }
                        notifyCallback(LoginRequest.this, apiResponse);
                    }
                });
    }
}
