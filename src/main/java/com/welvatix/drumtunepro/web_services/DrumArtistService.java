/*
 * Requests drum artist data from the API client and maps every outcome into an ApiResponse. A 2xx
 * reply with a body becomes code 0, and a non-2xx reply or a missing body becomes code 2 with the
 * HTTP message. A failed call becomes code 3 if the throwable is an IOException and code 1
 * otherwise. The list fetch adds one extra check, that items is present.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.DrumArtist;
import com.welvatix.drumtunepro.pojo.GetArtistResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;

import api.ApiResponse;
import api.ResponseCallback;
import app.data.ChangeNotifier;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches one artist or the artist list. Both methods write the same callback field, but each fetch
 * delivers its result to the callback passed with that fetch.
 */
public class DrumArtistService extends ChangeNotifier
{
    /**
     * Not consulted by deliver, which takes its target as an argument.
     */
    public ResponseCallback callback;

    /**
     * The id is passed to drumArtist unchanged; no check is made on it here.
     */
    public void fetchArtist(int id, ResponseCallback<DrumArtist> callback)
    {
        this.callback = callback;
        DTP_ApiClient.createApi().drumArtist(id).enqueue(new Callback<DrumArtist>()
        {
            @Override
            public void onResponse(Call<DrumArtist> call, Response<DrumArtist> response)
            {
                ApiResponse<DrumArtist> result;
                DrumArtist serverModel = response.body();
                // A single artist gets no content check: any non-null body on a 2xx reply is code
                // 0.
                if(response.isSuccessful() && serverModel != null){
                    result = new ApiResponse<>(0, response.message(), serverModel);
                }
                else {
                    result = new ApiResponse<>(2, response.message(), null);
                }
                // Uses the method parameter captured by the anonymous class, not the field, so a
                // later fetch that overwrites the field does not redirect this result.
                deliver(callback, result);
            }

            @Override
            public void onFailure(Call<DrumArtist> call, Throwable t)
            {
                ApiResponse<DrumArtist> result;
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(callback, result);
            }
        });
    }

    public void fetchArtistList(ResponseCallback<GetArtistResponse> callback)
    {
        this.callback = callback;
        DTP_ApiClient.createApi().drumArtistList().enqueue(new Callback<GetArtistResponse>()
        {
            @Override
            public void onResponse(Call<GetArtistResponse> call, Response<GetArtistResponse> response)
            {
                ApiResponse<GetArtistResponse> result;
                GetArtistResponse serverModel = response.body();
                if(response.isSuccessful() && serverModel != null)
                {
                    // A body whose items is null is a data error, code 1, with a fixed message
                    // from jt0ocfjrn74h8urchg2ioa457k instead of the HTTP message. A non-null but
                    // empty items still counts as success.
                    if(serverModel.items != null)
                        result = new ApiResponse<>(0, response.message(), serverModel);
                    else
                        result = new ApiResponse<>(1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzx"), null);
                }
                else result = new ApiResponse<>(2, response.message(), null);
                deliver(callback, result);
            }

            @Override
            public void onFailure(Call<GetArtistResponse> call, Throwable t)
            {
                ApiResponse<GetArtistResponse> result;
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(callback, result);
            }
        });
    }


    /**
     * A null target drops the result silently.
     */
    public final void deliver(ResponseCallback target, ApiResponse result)
    {
        if(target != null)
            target.onResult(result);
    }
}
