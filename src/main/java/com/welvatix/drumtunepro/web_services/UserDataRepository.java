/*
 * Sends the user's kits and drums to the backend and fetches the saved data back, turning each
 * outcome into an ApiResponse for a ResponseCallback. Both requests build a service with
 * DTP_ApiClient.createApi and enqueue the call. The result maps to status 0 with the body, 2 when
 * the HTTP status fails or the body is null, 3 for an IOException and 1 for any other failure.
 * Results arrive on the main thread through that client's callback executor and go through
 * notifyResult.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.KitModel;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.UserDataResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import api.ApiResponse;
import api.ResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single callback field holds the latest request's callback. Each request delivers its result to
 * the callback it was started with.
 */
public class UserDataRepository {

    public ResponseCallback callback;

    // Delivers the result to the request's own callback, and clears the field if it still holds
    // that one. Cleared before delivery, so a request started from the handler keeps its callback.
    public final void notifyResult(ResponseCallback target, ApiResponse result) {
        if (callback == target) {
            callback = null;
        }
        if (target != null) {
            target.onResult(result);
        }
    }


    public void saveKitsAndDrums(List<KitModel> kitModel,
                                 List<DranoRaModel> drumModels,
                                 ResponseCallback<UserDataResponse> callback) {
        // Recorded as the latest request's callback; an earlier request still running keeps
        // delivering to its own.
        this.callback = callback;
        // The two lists go into the body under keys from
        // jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8, and Gson serializes them.
        HashMap<String, Object> params = new HashMap<>();
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xs}|"), drumModels);
        params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xs}s"), kitModel);

        DTP_ApiClient.DTP_API api = DTP_ApiClient.createApi();
        Call<UserDataResponse> call = api.saveUserData(params);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call,
                                   Response<UserDataResponse> response) {
                // A success with a body declared empty comes back null through the empty-body
                // converter and is reported as status 2 with the HTTP message.
                UserDataResponse userDataResponse = response.body();
                ApiResponse apiResult;
                if (response.isSuccessful() && userDataResponse != null) {
                    apiResult = new ApiResponse<>(0, response.message(), userDataResponse);
                } else {
                    apiResult = new ApiResponse<>(2, response.message(), null);
                }
                // callback here is the method parameter, which shadows the field, so the result
                // goes to this request's callback even after another request has replaced the
                // field.
                notifyResult(callback, apiResult);
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable throwable) {
                ApiResponse apiResult;
                // An IOException gets the network message and any other throwable gets the data
                // message, both read from the app's resources.
                if (throwable instanceof IOException) {
                    apiResult = new ApiResponse<>(3,
                            App.instance.getString(R.string.msg_error_network),
                            null);
                } else {
                    apiResult = new ApiResponse<>(1,
                            App.instance.getString(R.string.msg_error_data),
                            null);
                }
                notifyResult(callback, apiResult);
            }
        });
    }


    public void fetchUserData(ResponseCallback<UserDataResponse> callback) {
        this.callback = callback;
        App app = App.instance;
        // When no id is stored the default -1 is used, and -1 is still sent as the path value.
        int setUserId = app.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{{"), -1);

        DTP_ApiClient.DTP_API api = DTP_ApiClient.createApi();
        Call<UserDataResponse> call = api.getUserData(setUserId);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call,
                                   Response<UserDataResponse> response) {
                UserDataResponse userDataResponse = response.body();
                ApiResponse apiResult;
                if (response.isSuccessful() && userDataResponse != null) {
                    apiResult = new ApiResponse<>(0, response.message(), userDataResponse);
                } else {
                    apiResult = new ApiResponse<>(2, response.message(), null);
                }
                notifyResult(callback, apiResult);
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable throwable) {
                ApiResponse apiResult;
                if (throwable instanceof IOException) {
                    apiResult = new ApiResponse<>(3,
                            App.instance.getString(R.string.msg_error_network),
                            null);
                } else {
                    apiResult = new ApiResponse<>(1,
                            App.instance.getString(R.string.msg_error_data),
                            null);
                }
                notifyResult(callback, apiResult);
            }
        });
    }

}
