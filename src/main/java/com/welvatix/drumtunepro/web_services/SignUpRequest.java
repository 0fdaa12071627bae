/*
 * Registers an account by building a form map from the constructor arguments, posting it with
 * DTP_ApiClient signUp and reporting the outcome to the callback stored by execute. The result
 * handling matches the login request. Code 0 is used for a body whose prefixed status matches or
 * that carries attributes. Code 1 is used for a rejection or an unexpected throwable, code 2 for a
 * non-2xx or empty response, and code 3 for a network IOException. Every result reaches the
 * callback through notifyCallback and dispatchResult.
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

public class SignUpRequest
{
    public final Map<String, Object> params;
    public ResponseCallback callback;

    /**
     * Three-argument form with six fields. The slot that the four-argument form fills with
     * registrationToken gets a fixed value here, the same literal that execute uses as the status
     * prefix.
     */
    public SignUpRequest(String username, String password, String email)
    {
        params = new HashMap<>();
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz~"), username);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzr"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        String savedLang = AppUtils.getSavedLanguage(App.instance);
        // The language key is the same literal the login request uses, and the value is read once
        // at construction.
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzs"), savedLang);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{{"), password);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{z"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
        // Email goes under a different key than in the four-argument constructor, so the server
        // sees a different field name depending on which constructor built the request.
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz|"), email);
    }

    /**
     * Four-argument form with six fields. The registration token takes the slot the other
     * constructor fills with a constant, and the final fixed field gets a different constant than
     * in the three-argument form.
     */
    public SignUpRequest(String username, String password, String email, String registrationToken)
    {
        params = new HashMap<>();
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz~"), username);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzr"), registrationToken);
        String savedLang = AppUtils.getSavedLanguage(App.instance);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzs"), savedLang);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{{"), password);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{y"), email);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{z"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
    }

    /**
     * Results are dropped silently when no callback is set; execute sets one before enqueueing, so
     * this only happens if callback is cleared afterwards.
     */
    public final void dispatchResult(final ApiResponse apiResponse)
    {
        if (callback != null)
        {
            callback.onResult(apiResponse);
        }
    }

    public static void notifyCallback(final SignUpRequest signUpRequest, final ApiResponse apiResponse) {
        signUpRequest.dispatchResult(apiResponse);
    }

    public void execute(final ResponseCallback<AuthUserResponse> responseCallback)
    {
        // Stored before enqueue so it is in place when Retrofit answers; a second execute replaces
        // it for any call still pending.
        this.callback = responseCallback;
        DTP_ApiClient.createApi()
                .signUp(params)
                .enqueue(new Callback<AuthUserResponse>()
                {
                    @Override
                    public void onResponse(final Call<AuthUserResponse> call,
                                           final Response<AuthUserResponse> response)
                    {
                        ApiResponse<AuthUserResponse> apiResponse;
                        final AuthUserResponse user = response.body();
                        if (response.isSuccessful() && user != null)
                        {
                            // Prefix for both the status check and the error message; a null
                            // status becomes the prefix plus "null" and simply fails the match.
                            final String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                            // A matching status or any returned attributes count as success
                            if ((prefix + user.status).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{zr")) || user.getAttributes() != null)
                            {
                                apiResponse = new ApiResponse<>(0,
                                        response.message(),
                                        user
                                );
                            }
                            else
                            {
                                // HTTP success but no matching status and no attributes: code 1
                                // with the prefixed server message and no user.
                                apiResponse = new ApiResponse<>(1,
                                        prefix + user.message,
                                        null
                                );
                            }
                        }
                        else
                        {
                            // Non-2xx status or empty body, reported with the HTTP reason phrase.
                            apiResponse = new ApiResponse<>(2, response.message(), null);
                        }
                        notifyCallback(SignUpRequest.this, apiResponse);
                    }

                    @Override
                    public void onFailure(final Call<AuthUserResponse> call, final Throwable t)
                    {
                        ApiResponse<AuthUserResponse> apiResponse;
                        // IOException means Retrofit could not reach the server, giving code 3;
                        // any other throwable gets code 1 with the data error text.
                        if (t instanceof IOException)
                        {
                            apiResponse = new ApiResponse<>(3,
                                    App.instance.getString(R.string.msg_error_network),
                                    null
                            );
                        }
                        else
                        {
                            apiResponse = new ApiResponse<>(1,
                                    App.instance.getString(R.string.msg_error_data),
                                    null
                            );
                        }
                        notifyCallback(SignUpRequest.this, apiResponse);
                    }
                });
    }
}
