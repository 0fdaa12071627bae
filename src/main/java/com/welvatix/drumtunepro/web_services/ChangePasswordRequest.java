/*
 * Sends a password change through the API client and turns the Retrofit reply into an ApiResponse
 * for one ResponseCallback. The constructor fills params once with the three password values,
 * under keys produced by jt0ocfjrn74h8urchg2ioa457k. enqueue2 stores the callback and enqueues
 * changePassword(params). Both Retrofit callbacks then pass their result to deliver, which reads
 * the stored field.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.HashMap;

import api.ApiResponse;
import api.ResponseCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordRequest
{
    /**
     * Set by enqueue2 and read by deliver when the reply arrives, not captured per call.
     */
    public ResponseCallback<AuthUserResponse> callback;
    public final HashMap<String,Object> params;

    public ChangePasswordRequest(String old_password,String password,String password_confirm){
       params = new HashMap<String,Object>();
       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f"),old_password);
       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{\u007f"),password);
       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz|"),password_confirm);
    }
    public void enqueue2(ResponseCallback<AuthUserResponse> callback)
    {
        this.callback = callback;
        DTP_ApiClient.createApi().changePassword(this.params).enqueue(new Callback<AuthUserResponse>()
        {
            @Override
            public void onResponse(Call<AuthUserResponse> call, Response<AuthUserResponse> response)
            {
                ApiResponse<AuthUserResponse> result;
                AuthUserResponse serverModel = response.body();
                if(response.isSuccessful() && serverModel != null)
                {
                    // A 2xx reply with a body gets code 0 when the HTTP status is exactly 200 or
                    // the body has attributes. For example, a 201 with null attributes falls to
                    // code 1 and carries the server's message behind the helper's prefix.
                    if(response.code() == 200 || serverModel.getAttributes() != null)
                        result = new ApiResponse<>(0, response.message(), serverModel);
                    else
                        result = new ApiResponse<>(1, (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")+ (serverModel.message)), null);
                }
                else result = new ApiResponse<>(2, response.message(), null);
                deliver(result);
            }

            @Override
            public void onFailure(Call<AuthUserResponse> call, Throwable t)
            {
                ApiResponse<AuthUserResponse> result;
                // An IOException from Retrofit marks a transport failure and gets code 3 with the
                // network text. Any other throwable, such as a body conversion error, gets code 1
                // with the data text.
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(result);
            }
        });
    }
    /**
     * The raw ApiResponse is passed on as is; nothing happens when no callback was set.
     */
    public final void deliver(ApiResponse result){
        if(this.callback != null) this.callback.onResult(result);
    }
}
