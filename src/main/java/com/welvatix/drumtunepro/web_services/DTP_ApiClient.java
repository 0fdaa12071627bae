/*
 * Builds the Retrofit service for the main backend, whose endpoints DTP_API lists relative to
 * ServerConfig.baseUrl. Each createApi call makes a fresh OkHttp client with 30-second read and
 * connect timeouts, an SSL context on the platform's default trust manager, and HTTP/1.1 only. An
 * interceptor adds a basic-credential header whenever the stored preferences say the user is
 * logged in. Bodies pass through NullOnEmptyConverterFactory before Gson, and callbacks are posted
 * to the main looper. Callers such as UserDataRepository build the service for each request and
 * enqueue its calls.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.pojo.BaseResponse;
import com.welvatix.drumtunepro.pojo.DrumArtist;
import com.welvatix.drumtunepro.pojo.DrumBrandsModel;
import com.welvatix.drumtunepro.pojo.EPackProductResponse;
import com.welvatix.drumtunepro.pojo.GetArtistResponse;
import com.welvatix.drumtunepro.pojo.GetEPacksResponse;
import com.welvatix.drumtunepro.pojo.PresetCatResponse;
import com.welvatix.drumtunepro.pojo.PresetKitResponse;
import com.welvatix.drumtunepro.pojo.UserAddPurchaseResponse;
import com.welvatix.drumtunepro.pojo.UserAddress;
import com.welvatix.drumtunepro.pojo.UserAttributes;
import com.welvatix.drumtunepro.pojo.UserDataResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import config.ServerConfig;

import app.help.AppPreferences;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Credentials;

public class DTP_ApiClient {

    public static final MediaType MEDIA_TYPE = MediaType.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz{"));

    /**
     * Each method maps to one endpoint. Paths have no leading slash, so Retrofit resolves them
     * under the base URL's path, and Retrofit accepts that URL only if it ends in '/'.
     */
    public interface DTP_API {
        /**
         * Map bodies are written by Gson as JSON objects, one field per entry.
         */
        @POST("login")
        Call<AuthUserResponse> login(@Body Map<String, Object> request);

        @POST("login/signup")
        Call<AuthUserResponse> signUp(@Body Map<String, Object> request);

        @POST("login/forgot-password")
        Call<AuthUserResponse> forgotPassword(@Body Map<String, Object> request);

        @POST("login/reset-password")
        Call<AuthUserResponse> resetPassword(@Body Map<String, Object> request);

        @POST("users/change-password")
        Call<AuthUserResponse> changePassword(@Body Map<String, Object> request);

        /**
         * Each map entry becomes a form part named by its key, and images is sent as one more part
         * built by the caller.
         */
        @Multipart
        @POST("users/edit")
        Call<UserAttributes> updateUser(@PartMap Map<String, RequestBody> request,
                                        @Part MultipartBody.Part images);

        @POST("address")
        Call<UserAddress> adNewUserAddress(@Body Map<String, Object> request);

        /**
         * userId is put into the path, URL-encoded by Retrofit.
         */
        @PATCH("address/{userId}")
        Call<UserAddress> updateUserAddress(@Path("userId") int userId,
                                            @Body Map<String, Object> request);

        @POST("users/purchases")
        Call<BaseResponse> savePurchaseData(@Body Map<String, Object> request);

        @GET("users/purchases")
        Call<UserAddPurchaseResponse> getPurchaseData();

        @GET("drum-brands")
        Call<List<DrumBrandsModel>> getBrandSeries();

        @GET("kit-categories")
        Call<PresetCatResponse> presetCat();

        /**
         * Both ids are ints and can't be null, so both query parameters are sent on every call.
         */
        @GET("pre-kits/identifier-list")
        Call<PresetKitResponse> presetKits(@Query("cat_id") int cat_id,
                                           @Query("sub_cat_id") int sub_cat_id);

        @POST("user-data")
        Call<UserDataResponse> saveUserData(@Body Map<String, Object> request);

        /**
         * Fetches one user's saved data by id; UserDataRepository passes the id it reads from
         * preferences.
         */
        @GET("user-data/{userId}")
        Call<UserDataResponse> getUserData(@Path("userId") int userId);

        @GET("artists")
        Call<GetArtistResponse> drumArtistList();

        @GET("artists/{id}")
        Call<DrumArtist> drumArtist(@Path("id") int id);

        @GET("expansion-packs/packs")
        Call<GetEPacksResponse> extensionPackList();

        @GET("expansion-packs/get-pack/{id}")
        Call<EPackProductResponse> extensionPackProductList(@Path("id") int id);
    }

    public static final String BASE_URL = ServerConfig.baseUrl;

    /**
     * Each call builds its own client and Retrofit instance, and nothing is shared between calls.
     */
    public static DTP_API createApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Thirty seconds to connect and thirty between reads; the write timeout keeps OkHttp's
        // default.
        builder.readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS);

        try {
            // If any step in this block throws, the builder keeps OkHttp's default socket factory
            // and trust manager.
            SSLContext sslContext = SSLContext.getInstance(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzz"));
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // The first trust manager is used as the X.509 one and given both to the context and
            // to OkHttp, which needs it alongside the socket factory.
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception ignored) {
        }

        // Adds the authorization header for logged-in users
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                // Preferences are read on each request, so a login or logout changes the header
                // from the next request on.
                App app = App.instance;
                AppPreferences prefs = app.prefs;
                if (prefs.isLoggedIn()) {
                    // Credentials.basic puts the stored access token in the user-name position,
                    // with the value from jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8 as
                    // the password, and yields a Basic header value.
                    String token = Credentials.basic(prefs.getAccessToken(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));

                    // addHeader appends, so a header of the same name already on the request is
                    // kept alongside this one.
                    original = original.newBuilder()
                            .addHeader(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xq{x"), token)
                            .build();
                }
                return chain.proceed(original);
            }
        });

        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        // Retrofit asks the converter factories in the order they were added, so the empty-body
        // check runs first and hands every other body to Gson.
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(BASE_URL)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as Retrofit does on a device (it picks that only on Dalvik).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(DTP_API.class);
    }

    // Returns null instead of failing when the response body is empty
    public static class NullOnEmptyConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                        Annotation[] annotations,
                                                        Retrofit retrofit) {
            // nextResponseBodyConverter skips this factory and returns the next one that can
            // handle the type, here Gson's.
            Converter<ResponseBody, Object> delegate
                    = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    // contentLength is -1 when the length is unknown, so only a body declared as
                    // zero bytes yields null; an empty body of unknown length still reaches Gson.
                    if (body.contentLength() == 0) {
                        return null;
                    }
                    return delegate.convert(body);
                }
            };
        }
    }
}
