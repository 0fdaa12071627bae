/*
 * Builds a parameter map for a password call and sends it to resetPassword or forgotPassword,
 * reporting the outcome to the stored callback as an ApiResponse. The one-argument constructor
 * fills a single key with the email. The three-argument constructor fills three keys, and the
 * first of those is the same literal the email constructor uses. Success is judged from the body's
 * status and message fields, not only from the HTTP code.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.pojo.BaseResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import api.ApiResponse;
import api.ResponseCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordResetRequest
{
    /**
     * Set by requestPasswordReset and read by deliver when the reply or failure arrives.
     */
    public ResponseCallback <AuthUserResponse> callback;
    public final Map<String, Object> params;

    public PasswordResetRequest(String email){
       params = new HashMap<>();

       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz~"), email);
    }

    public void requestPasswordReset(boolean reset, ResponseCallback<AuthUserResponse> callback)
    {
        // true selects resetPassword and false selects forgotPassword; both receive the same
        // params map.
        this.callback = callback;
        (reset ? DTP_ApiClient.createApi().resetPassword(params) : DTP_ApiClient.createApi().forgotPassword(params)).enqueue(new Callback<AuthUserResponse>()
        {
            @Override
            public void onResponse(Call<AuthUserResponse> call, Response<AuthUserResponse> response)
            {
                ApiResponse result;
                // The body is read through its BaseResponse type, so only status and message are
                // consulted below.
                BaseResponse serverModel = response.body();
                if(response.isSuccessful() && serverModel != null)
                {
                    // Code 0 when the status, prefixed with the helper's string, equals one fixed
                    // value as a whole, or when the prefixed lowercased message contains another
                    // fixed value. Otherwise code 1 carries the server message behind the same
                    // prefix.
                    if((jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + serverModel.status).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{zr")) ||
                            (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + serverModel.message.toLowerCase()).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz\u007f")))
                        result = new ApiResponse<>(0, response.message(), serverModel);
                    else
                        result = new ApiResponse<>(1, (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + (serverModel.message)), null);
                }
                else result = new ApiResponse<>(2, response.message(), null);
                deliver(result);
            }

            @Override
            public void onFailure(Call<AuthUserResponse> call, Throwable t)
            {
                ApiResponse<AuthUserResponse> result;
                // An IOException gives code 3 with the network text; any other throwable gives
                // code 1 with the data text.
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(result);
            }
        });
    }

    /**
     * Reads the field at delivery time; nothing is sent if no callback was stored.
     */
    public final void deliver(ApiResponse result)
    {
        if(this.callback != null)
            this.callback.onResult(result);
    }

    /**
     * Fills three entries. The key for old_password is the same literal as the email constructor's
     * key, so the two constructors overlap on that entry.
     */
    public PasswordResetRequest(String old_password, String password, String password_confirm){
       params = new HashMap<>();

       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz~"), old_password);
       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz}"), password);
       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz|"), password_confirm);
    }
}
