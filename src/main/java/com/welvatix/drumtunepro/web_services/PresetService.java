/*
 * Fetches preset categories, and the preset kits of a category id with a limit, and maps each
 * Retrofit outcome to an ApiResponse. A 2xx reply with a body gives code 0, and any other reply
 * gives code 2 with the HTTP message. onFailure gives code 3 for an IOException and code 1
 * otherwise. Neither fetch inspects the body's contents. Both store their callback in the shared
 * field but deliver to the captured parameter, and deliver clears the field only if it still holds
 * that same callback.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.PresetCatResponse;
import com.welvatix.drumtunepro.pojo.PresetKitResponse;

import java.io.IOException;

import api.ApiResponse;
import api.ResponseCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PresetService
{
    /**
     * Holds the callback of the most recent fetch until that fetch delivers; an earlier fetch that
     * finishes later leaves it untouched.
     */
    public ResponseCallback callback;

    public void fetchCategories(ResponseCallback<PresetCatResponse> callback)
    {
        this.callback = callback;
        DTP_ApiClient.createApi().presetCat().enqueue(new Callback<PresetCatResponse>()
        {
            @Override
            public void onResponse(Call<PresetCatResponse> call, Response<PresetCatResponse> response)
            {
                ApiResponse<PresetCatResponse> result;
                PresetCatResponse serverModel = response.body();
                if(response.isSuccessful() && serverModel != null){
                    result = new ApiResponse<>(0, response.message(), serverModel);
                }
                else {
                    result = new ApiResponse<>(2, response.message(), null);
                }
                // Passes the captured parameter, so this result reaches the caller of
                // fetchCategories even if fetchKits has since replaced the field.
                deliver(callback, result);
            }

            @Override
            public void onFailure(Call<PresetCatResponse> call, Throwable t)
            {
                ApiResponse<PresetCatResponse> result;
                // An IOException marks a transport failure (code 3); other throwables, for example
                // a body conversion error, give code 1.
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(callback, result);
            }
        });
    }

    /**
     * id and limit are passed to presetKits as given, with no range check here, so zero or
     * negative values go through unchanged.
     */
    public void fetchKits(int id, int limit, ResponseCallback<PresetKitResponse> callback)
    {
        this.callback = callback;
        DTP_ApiClient.createApi().presetKits(id, limit).enqueue(new Callback<PresetKitResponse>()
        {
            @Override
            public void onResponse(Call<PresetKitResponse> call, Response<PresetKitResponse> response)
            {
                ApiResponse<PresetKitResponse> result;
                PresetKitResponse serverModel = response.body();
                if(response.isSuccessful() && serverModel != null){
                    result = new ApiResponse<>(0, response.message(), serverModel);
                }
                else {
                    result = new ApiResponse<>(2, response.message(), null);
                }
                deliver(callback, result);
            }

            @Override
            public void onFailure(Call<PresetKitResponse> call, Throwable t)
            {
                ApiResponse<PresetKitResponse> result;
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(callback, result);
            }
        });
    }

    /**
     * Example: fetchCategories sets the field to A, then fetchKits sets it to B. When A's reply
     * arrives, A is called and the field stays B because B is not A. When B's reply arrives, B is
     * called and the field becomes null.
     */
    public final void deliver(ResponseCallback target, ApiResponse result)
    {
        if(target != null)
            target.onResult(result);
        // The fetch methods deliver to the callback they were given, so overlapping fetches
        // each reach their own caller.
        if(this.callback == target)
            this.callback = null;
    }
}
