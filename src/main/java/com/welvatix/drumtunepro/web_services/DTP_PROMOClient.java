/*
 * Builds the Retrofit service for the promotion and trial server at ServerConfig.promoUrl.
 * createPromoApi makes a fresh OkHttp client on each call, with an SSL context on the platform's
 * default trust manager and HTTP/1.1 only. Bodies pass through DTP_ApiClient's empty-body
 * converter before Gson, and callbacks are posted to the main looper.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.drumtunepro.pojo.BaseCreateTrialResponse;
import com.welvatix.drumtunepro.pojo.BaseVerifyTrialResponse;
import com.welvatix.drumtunepro.pojo.Promo_BaseResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import config.ServerConfig;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

public class DTP_PROMOClient {

    public static final MediaType MEDIA_TYPE = MediaType.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz{"));

    /**
     * Two methods share trial/status and differ only in their query: a full link check with email,
     * request identifier and device, or a lookup by device alone. Retrofit leaves out any query
     * parameter whose value is null.
     */
    public interface DTP_PROMO_API {

        /**
         * Promotion requests and verifications send a Gson-written map and both return
         * Promo_BaseResponse.
         */
        @POST("subscriptions")
        Call<Promo_BaseResponse> RequestPromo(@Body Map<String, Object> request);

        @POST("verify")
        Call<Promo_BaseResponse> verifyPromo(@Body Map<String, Object> request);

        @GET("trial/status")
        Call<BaseVerifyTrialResponse> VerifyTrialLink(@Query("email") String email,
                                                      @Query("requestIdentifier") String encryptedLink,
                                                      @Query("deviceId") String device);


        @GET("trial/status")
        Call<BaseVerifyTrialResponse> checkExistingTrial(@Query("deviceId") String deviceId);

        @POST("trial")
        Call<BaseCreateTrialResponse> createTrialLink(@Body Map<String, Object> request);
    }

    public static final String BASE_URL = ServerConfig.promoUrl;


    /**
     * Unlike DTP_ApiClient, this sets no timeouts and no interceptor, so requests carry no login
     * header and use OkHttp's default timeouts.
     */
    public static DTP_PROMO_API createPromoApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // If any step here throws, the builder keeps OkHttp's default socket factory.
        try {
            SSLContext sslContext = SSLContext.getInstance(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzz"));
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception ignored) {
        }

        // Only HTTP/1.1 is offered to the server.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(BASE_URL)
                .addConverterFactory(new DTP_ApiClient.NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as Retrofit does on a device (it picks that only on Dalvik).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(DTP_PROMO_API.class);
    }

    // Returns null instead of failing when the response body is empty
    public static class NullOnEmptyConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, Object> delegate
                    = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    // A length of -1 means unknown and still goes to the delegate; only a declared
                    // zero length yields null.
                    if (body.contentLength() == 0) {
                        return null;
                    }
                    return delegate.convert(body);
                }
            };
        }
    }
}
