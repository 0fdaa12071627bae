/*
 * Builds the Retrofit service for the YouTube endpoint at ServerConfig.youtubeUrl, which offers
 * one search request with constant parameters. createYouTubeApi sets up the same pieces as the
 * other clients: an SSL context on the platform's default trust manager, HTTP/1.1 only, an
 * empty-body converter ahead of Gson, and main-thread callbacks. Unlike DTP_ApiClient, no login
 * header is added to requests.
 */
package com.welvatix.drumtunepro.web_services;

import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.youtube.GetYoutubePlaylistResponse;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.util.Collections;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.help.AppPreferences;

import config.ServerConfig;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class YouTubeApiClient {
    public static final MediaType MEDIA_TYPE = MediaType.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz{"));

    public interface YouTube_Api {

        /**
         * Every parameter is written into the path, so each call asks for up to 20 results with
         * the snippet part, newest first. The path and its query string resolve against the base
         * URL like any other relative path.
         */
        @GET("search?key=YOUR_API_KEY" +
                "&channelId=YOUR_CHANNEL_ID" +
                "&part=snippet" +
                "&maxResults=20" +
                "&order=date")
        Call<GetYoutubePlaylistResponse> getDTPlayList();

    }

    public static final String BASE_URL = ServerConfig.youtubeUrl;


    /**
     * A new client is built on each call, and no timeouts are set, so OkHttp's defaults apply.
     */
    public static YouTube_Api createYouTubeApi() {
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

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                App app = App.instance;
                AppPreferences prefs = app.prefs;
                return chain.proceed(original);
            }
        });


        // Only HTTP/1.1 is offered to the server.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(BASE_URL)
                .addConverterFactory(new YouTubeApiClient.NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as Retrofit does on a device (it picks that only on Dalvik).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(YouTubeApiClient.YouTube_Api.class);
    }

    // Returns null instead of failing when the response body is empty
    public static class NullOnEmptyConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                        Annotation[] annotations,
                                                        Retrofit retrofit) {
            Converter<ResponseBody, Object> delegate
                    = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    // A length of -1 means unknown and still goes to Gson; only a declared zero
                    // length yields null.
                    if (body.contentLength() == 0) {
                        return null;
                    }
                    return delegate.convert(body);
                }
            };
        }
    }
}
