/*
 * Wraps two extension-pack calls on the API client, the pack list and the products of one pack id,
 * into ApiResponse results. Both use the same mapping. A 2xx reply whose body has non-null
 * attributes gives code 0, and null attributes give code 1 with a fixed jt0ocfjrn74h8urchg2ioa457k
 * message. A non-2xx reply or a missing body gives code 2 with the HTTP message. onFailure gives
 * code 3 for an IOException and code 1 for anything else.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.EPackProductResponse;
import com.welvatix.drumtunepro.pojo.GetEPacksResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;

import api.ApiResponse;
import api.ResponseCallback;
import app.data.ChangeNotifier;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists extension packs and the products of one pack. Each fetch delivers its result to the
 * callback it was started with; the shared callback field holds the one set last.
 */
public class ExtensionPackService extends ChangeNotifier
{
    /**
     * Written by both fetch methods; deliver does not consult it, so overwriting it does not
     * change where a pending result goes.
     */
    public ResponseCallback callback;

    public void fetchExtensionPacks(ResponseCallback<GetEPacksResponse> callback)
    {
        this.callback = callback;
        DTP_ApiClient.createApi().extensionPackList().enqueue(new Callback<GetEPacksResponse>()
        {
            @Override
            public void onResponse(Call<GetEPacksResponse> call, Response<GetEPacksResponse> response)
            {
                ApiResponse<GetEPacksResponse> result;
                GetEPacksResponse serverModel = response.body();
                if(response.isSuccessful() && serverModel != null)
                {
                    // Attributes, not the HTTP status, decide success here: a 200 with a body
                    // lacking attributes yields code 1 and the fixed message.
                    if(serverModel.getAttributes() != null)
                        result = new ApiResponse<>(0, response.message(), serverModel);
                    else
                        result = new ApiResponse<>(1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzx"), null);
                }
                else result = new ApiResponse<>(2, response.message(), null);
                deliver(callback, result);
            }

            @Override
            public void onFailure(Call<GetEPacksResponse> call, Throwable t)
            {
                ApiResponse<GetEPacksResponse> result;
                // An IOException from Retrofit means the request did not complete and maps to code
                // 3. Other throwables, such as a conversion error on the body, map to code 1.
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(callback, result);
            }
        });
    }

    /**
     * The id goes straight into extensionPackProductList. The body type differs from the list
     * fetch, but the status mapping is identical.
     */
    public void fetchExtensionPackProducts(int id, ResponseCallback<EPackProductResponse> callback)
    {
        this.callback = callback;
        DTP_ApiClient.createApi().extensionPackProductList(id).enqueue(new Callback<EPackProductResponse>()
        {
            @Override
            public void onResponse(Call<EPackProductResponse> call, Response<EPackProductResponse> response)
            {
                ApiResponse<EPackProductResponse> result;
                EPackProductResponse serverModel = response.body();
                if(response.isSuccessful() && serverModel != null)
                {
                    if(serverModel.getAttributes() != null)
                        result = new ApiResponse<>(0, response.message(), serverModel);
                    else
                        result = new ApiResponse<>(1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzx"), null);
                }
                else result = new ApiResponse<>(2, response.message(), null);
                // Delivers to the callback captured from this call's parameter, so an overlapping
                // fetchExtensionPacks cannot take this result.
                deliver(callback, result);
            }

            @Override
            public void onFailure(Call<EPackProductResponse> call, Throwable t)
            {
                ApiResponse<EPackProductResponse> result;
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(callback, result);
            }
        });
    }

    /**
     * A null target drops the result without error.
     */
    public final void deliver(ResponseCallback target, ApiResponse result)
    {
        if(target != null)
            target.onResult(result);
    }
}
