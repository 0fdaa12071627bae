/*
 * Creates or updates the signed-in user's address on the server. execute adds the stored user id
 * to the caller's map and chooses between the update and create endpoints. It then enqueues the
 * call and reports code 0 with the returned address, 2 for a non-2xx or empty response, 3 for a
 * network IOException and 1 for any other failure. Results reach the stored callback through
 * notifyCallback and dispatchResult.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.UserAddress;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.Map;

import api.ApiResponse;
import api.ResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAddressRequest {
    public ResponseCallback callback;

    public final void dispatchResult(final ApiResponse apiResponse) {
        if (callback != null) {
            callback.onResult(apiResponse);
        }
    }

    public static void notifyCallback(final UserAddressRequest userAddressRequest, final ApiResponse apiResponse) {
        userAddressRequest.dispatchResult(apiResponse);
    }

    /**
     * The map passed in is modified: the user id is written into it, overwriting any entry under
     * that key, and the caller's map still holds it afterwards.
     */
    public void execute(boolean updateAddress, Map<String, Object> map, final ResponseCallback<UserAddress> responseCallback) {
        this.callback = responseCallback;
        Call<UserAddress> call;
        // If no user id has been stored, the default -1 is sent as the id.
        final Integer userId = App.instance.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{{"), -1);
        map.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xz\u007f{"), userId);
        // The update path targets the record whose addressesId is held in the stored user address;
        // the create path sends the map alone.
        if (updateAddress) {
            call = DTP_ApiClient.createApi().updateUserAddress(App.instance.prefs.getUserAddress().addressesId, map);
        } else {
            call = DTP_ApiClient.createApi().adNewUserAddress(map);
        }
        call.enqueue(new Callback<UserAddress>() {
            @Override
            public void onResponse(final Call<UserAddress> call, final Response<UserAddress> response) {
                ApiResponse<UserAddress> apiResponse;
                final UserAddress userAddress = response.body();
                // Unlike login and sign-up there is no status check, so any 2xx response with a
                // non-null body counts as success.
                if (response.isSuccessful() && userAddress != null) {
                    apiResponse = new ApiResponse<>(0,
                            response.message(),
                            userAddress
                    );
                } else {
                    apiResponse = new ApiResponse<>(2, response.message(), null);
                }
                notifyCallback(UserAddressRequest.this, apiResponse);
            }

            @Override
            public void onFailure(final Call<UserAddress> call, final Throwable t) {
                ApiResponse<UserAddress> apiResponse;
                // Network failures arrive as IOException and give code 3; any other throwable
                // gives code 1.
                if (t instanceof IOException) {
                    apiResponse = new ApiResponse<>(3,
                            App.instance.getString(R.string.msg_error_network),
                            null
                    );
                } else {
                    apiResponse = new ApiResponse<>(1,
                            App.instance.getString(R.string.msg_error_data),
                            null
                    );
                }
                notifyCallback(UserAddressRequest.this, apiResponse);
            }
        });
    }
}
