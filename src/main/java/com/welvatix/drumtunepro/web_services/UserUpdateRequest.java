/*
 * Sends profile changes as a multipart request. The constructors build the text parts and,
 * optionally, an image part, and execute posts them with DTP_ApiClient updateUser. On success,
 * execute saves the returned profile image into shared preferences before notifying the callback.
 * The result codes follow the other requests: 0 with the returned attributes, 2 for a non-2xx or
 * empty response, 3 for a network IOException and 1 for any other failure.
 */
package com.welvatix.drumtunepro.web_services;

import android.content.SharedPreferences;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.UserAttributes;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import api.ApiResponse;
import api.ResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserUpdateRequest
{
    /**
     * Text parts keyed by field name, each a RequestBody created with the same media type literal.
     */
    public final Map<String, RequestBody> parts;
    /**
     * Only set by the four-argument constructor when a real file is given; otherwise it stays null
     * when passed to updateUser.
     */
    public MultipartBody.Part filePart;
    public ResponseCallback callback;

    public UserUpdateRequest(String password, String email, String fullName, File file)
    {
        parts = new HashMap<>();
        // The first part carries a fixed value, the same literal that the login and sign-up
        // requests use as the status prefix.
        RequestBody body = RequestBody.create(MediaType.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzq\u007f")), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        parts.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuyr"), body);
        body = RequestBody.create(MediaType.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzq\u007f")), email);
        parts.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xz\u007f{"), body);
        body = RequestBody.create(MediaType.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzq\u007f")), fullName);
        parts.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{{"), body);
        // The file must be non-null and a regular file; a directory or a missing path leaves
        // filePart null, so no image is sent. The part uses its own media type and the file's name
        // as filename.
        if (file != null && file.isFile())
        {
            String fileName = file.getName();
            body = RequestBody.create(MediaType.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrx}")), file);
            filePart = MultipartBody.Part.createFormData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{y"), fileName, body);
        }
    }

    /**
     * Single-field form: only the email part, under a key that differs from the one the
     * four-argument form uses for email, and no file part.
     */
    public UserUpdateRequest(String email)
    {
        parts = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzq\u007f")), email);
        parts.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzs"), body);
    }

    public final void dispatchResult(final ApiResponse apiResponse)
    {
        if (callback != null)
        {
            callback.onResult(apiResponse);
        }
    }

    public static void notifyCallback(final UserUpdateRequest userUpdateRequest, final ApiResponse apiResponse) {
        userUpdateRequest.dispatchResult(apiResponse);
    }

    public void execute(final ResponseCallback<UserAttributes> responseCallback) {
        // Stored before enqueue so it is ready when Retrofit answers; a later execute replaces it.
        this.callback = responseCallback;
        DTP_ApiClient.createApi()
                .updateUser(parts, filePart)
                .enqueue(new Callback<UserAttributes>() {
                    @Override
                    public void onResponse(final Call<UserAttributes> call,
                                           final Response<UserAttributes> response) {
                        ApiResponse<UserAttributes> apiResponse;
                        final UserAttributes user = response.body();
                        if (response.isSuccessful() && user != null) {
                            // The returned image value is saved before notifying, so callback code
                            // that reads this preference sees the new value; apply updates the
                            // in-memory preferences at once and writes to disk in the background.
                            final SharedPreferences sp = App.instance.prefs.prefs;
                            sp.edit().putString(
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzy"),
                                    response.body().getAppUserProfileImage()
                            ).apply();
                            apiResponse = new ApiResponse<>(0,
                                    response.message(),
                                    user
                            );
                        } else {
                            // Non-2xx status or empty body: code 2 with the HTTP reason phrase,
                            // and the stored image is left unchanged.
                            apiResponse = new ApiResponse<>(2, response.message(), null);
                        }
                        notifyCallback(UserUpdateRequest.this, apiResponse);
                    }

                    @Override
                    public void onFailure(final Call<UserAttributes> call, final Throwable t) {
                        ApiResponse<UserAttributes> apiResponse;
                        // An IOException from Retrofit means a network failure and gives code 3;
                        // any other throwable gives code 1 with the data error text.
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
                        notifyCallback(UserUpdateRequest.this, apiResponse);
                    }
                });
    }
}
