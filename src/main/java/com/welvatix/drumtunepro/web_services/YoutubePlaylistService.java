/*
 * Loads a playlist through the YouTube API client and reports it to the stored callback as an
 * ApiResponse. fetchPlaylist enqueues getDTPlayList. A 2xx reply with at least one item maps to
 * code 0, an empty item list to code 1 with a fixed message, and any other reply to code 2.
 * onFailure gives code 3 for an IOException and code 1 otherwise.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.youtube.GetYoutubePlaylistResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;

import api.ApiResponse;
import api.ResponseCallback;
import app.data.ChangeNotifier;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubePlaylistService extends ChangeNotifier
{
    /**
     * Set by fetchPlaylist and read by deliver at reply time.
     */
    public ResponseCallback callback;
    public GetYoutubePlaylistResponse playlist;

    public void preparePlaylist()
    {
        String playlistId = config.ApiConfig.playlistId;
    }

    public void fetchPlaylist(ResponseCallback<GetYoutubePlaylistResponse> callback)
    {
        this.callback = callback;
        YouTubeApiClient.createYouTubeApi().getDTPlayList().enqueue(new Callback<GetYoutubePlaylistResponse>()
        {
            @Override
            public void onResponse(Call<GetYoutubePlaylistResponse> call, Response<GetYoutubePlaylistResponse> response)
            {
                ApiResponse<GetYoutubePlaylistResponse> result;
                GetYoutubePlaylistResponse serverModel = response.body();
                if(response.isSuccessful() && serverModel != null)
                {
                    // Emptiness, not just presence, decides here: a body with zero items gives
                    // code 1 with a fixed jt0ocfjrn74h8urchg2ioa457k message instead of the HTTP
                    // message.
                    if(serverModel.getItems().size() > 0)
                        result = new ApiResponse<>(0, response.message(), serverModel);
                    else
                        result = new ApiResponse<>(1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzx"), null);
                }
                else result = new ApiResponse<>(2, response.message(), null);
                deliver(result);
            }

            @Override
            public void onFailure(Call<GetYoutubePlaylistResponse> call, Throwable t)
            {
                ApiResponse<GetYoutubePlaylistResponse> result;
                // An IOException maps to code 3 with the network text; other throwables map to
                // code 1 with the data text.
                if(t instanceof IOException) result = new ApiResponse<>(3, App.instance.getString(R.string.msg_error_network), null);
                else result = new ApiResponse<>(1, App.instance.getString(R.string.msg_error_data), null);
                deliver(result);
            }
        });
    }

    /**
     * Returns whatever is in the public playlist field; fetchPlaylist hands its body to the
     * callback instead of storing it there.
     */
    public GetYoutubePlaylistResponse getPlaylist()
    {
        return playlist;
    }

    /**
     * Nothing is delivered when the callback field is null.
     */
    public final void deliver(ApiResponse result)
    {
        if(this.callback != null)
            this.callback.onResult(result);
    }
}
