/*
 * Sends a promo request with five contact fields through the separate promo client and reports the
 * outcome to the stored callback as an ApiResponse. The constructor fills params once. enqueue3
 * stores the callback and enqueues RequestPromo(params), and both Retrofit callbacks route through
 * deliver. Success is taken from the body's status field, not only from the HTTP code.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.pojo.Promo_BaseResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import api.ApiResponse;
import api.ResponseCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoRequest
{
    public final Map<String, Object> params;
    /**
     * Raw type, so it can receive a result whose body is a Promo_BaseResponse even though enqueue3
     * is declared with ResponseCallback<AuthUserResponse>.
     */
    public ResponseCallback callback;

    /**
     * Each argument is stored under its own key. Null arguments are stored as null values, since
     * HashMap permits them.
     */
    public PromoRequest(String name, String surname, String email, String phone, String source){
       params = new HashMap<>();

       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rty|"), name);
       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ss|x"), surname);
       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtys"), phone);
       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f"), email);
       params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtyr"), source);
    }

    public void enqueue3(ResponseCallback<AuthUserResponse> callback)
    {
        this.callback = callback;
        // Goes through DTP_PROMOClient rather than DTP_ApiClient, and the reply type is
        // Promo_BaseResponse.
        DTP_PROMOClient.createPromoApi().RequestPromo(params).enqueue(new Callback<Promo_BaseResponse>()
        {
            @Override
            public void onResponse(Call<Promo_BaseResponse> call, Response<Promo_BaseResponse> response)
            {
                ApiResponse result;
                Promo_BaseResponse serverModel = response.body();
                if(response.isSuccessful() && serverModel != null)
                {
                    // Code 0 only when the status, after the same string prefix, equals one fixed
                    // value; otherwise code 1 carries the server message behind that prefix.
                    // Unlike PasswordResetRequest, the message text plays no part in deciding
                    // success.
                    if((jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + serverModel.status).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{zr")))
                        result = new ApiResponse<>(0, response.message(), serverModel);
                    else
                        result = new ApiResponse<>(1, (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")+ (serverModel.message)), null);
                }
                else result = new ApiResponse<>(2, response.message(), null);
                deliver(result);
            }

            @Override
            public void onFailure(Call<Promo_BaseResponse> call, Throwable t)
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
     * Reads the field when the result arrives; with no callback stored, the result is dropped.
     */
    public final void deliver(ApiResponse result){
        if(this.callback != null) this.callback.onResult(result);
    }
}
