package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.DrumBrandsModel;

import java.io.IOException;
import java.util.List;

import api.ApiResponse;
import api.ResponseCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the drum brand and series list.
 */
public class DrumBrandsService
{
    public ResponseCallback callback;

    public void fetchBrands(ResponseCallback<List<DrumBrandsModel>> callback)
    {
        this.callback = callback;
        DTP_ApiClient.createApi().getBrandSeries().enqueue(new Callback<List<DrumBrandsModel>>()
        {
            @Override
            public void onResponse(Call<List<DrumBrandsModel>> call, Response<List<DrumBrandsModel>> response)
            {
                ApiResponse<List<DrumBrandsModel>> result;
                List<DrumBrandsModel> serverModel = response.body();
                // The body is a bare list. Any non-null list, even an empty one, counts as
                // success.
                if(response.isSuccessful() && serverModel != null){
                    result = new ApiResponse<>(0, response.message(), serverModel);
                }
                else {
                    result = new ApiResponse<>(2, response.message(), null);
                }
                deliver(result);
            }

            @Override
            public void onFailure(Call<List<DrumBrandsModel>> call, Throwable t)
            {
                ApiResponse<List<DrumBrandsModel>> result;
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(result);
            }
        });
    }

    public final void deliver(ApiResponse result)
    {
        if(this.callback != null)
            this.callback.onResult(result);
        // Clearing the callback makes each fetch deliver at most once and drops the reference to
        // the caller. A later deliver without a new fetch does nothing.
        this.callback = null;
    }
}
