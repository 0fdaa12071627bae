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

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import wo.c0_2;
import wo.d0_2;
import wo.f0_2;
import wo.g0_2;
import wo.i0_2;
import wo.k0_2;
import wo.l0_2;

public class YouTubeApiClient {
    public static final d0_2 MEDIA_TYPE = d0_2.d(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtz{"));

    public interface YouTube_Api {

        /**
         * The fixed query parameters are part of the relative URL and are resolved against the
         * base URL. maxResults caps each response at 20 items.
         */
        @GET("search?key=YOUR_API_KEY" +
                "&channelId=YOUR_CHANNEL_ID" +
                "&part=snippet" +
                "&maxResults=20" +
                "&order=date")
        Call<GetYoutubePlaylistResponse> getDTPlayList();

    }

    public static final String BASE_URL = "https://www.googleapis.com/youtube/v3/";


    /**
     * Each call builds a new client. The interceptor below forwards every request unchanged.
     */
    public static YouTube_Api createYouTubeApi() {
        f0_2.b_2 builder = new f0_2.b_2();
        try {
            SSLContext sslContext = SSLContext.getInstance(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzz"));
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            builder.H(sslContext.getSocketFactory(), trustManager);
        } catch (Exception ignored) {
        }

        // The request is passed on as is; no header is added for any user.
        builder.a(new c0_2() {
            @Override
            public k0_2 a(c0_2.a_2 chain) throws IOException {
                i0_2 original = chain.request();
                App app = App.instance;
                AppPreferences prefs = app.prefs;
                return chain.f(original);
            }
        });


        builder.y(Collections.singletonList(g0_2.c));

        return new Retrofit.Builder()
                .client(builder.d())
                .baseUrl(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtzy"))
                .addConverterFactory(new YouTubeApiClient.NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(YouTubeApiClient.YouTube_Api.class);
    }

    // Returns null instead of failing when the response body is empty
    public static class NullOnEmptyConverterFactory extends Converter.Factory {

        @Override
        public Converter<l0_2, ?> responseBodyConverter(Type type,
                                                        Annotation[] annotations,
                                                        Retrofit retrofit) {
            Converter<l0_2, Object> delegate
                    = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<l0_2, Object>() {
                @Override
                public Object convert(l0_2 body) throws IOException {
                    if (body.contentLength() == 0) {
                        return null;
                    }
                    return delegate.convert(body);
                }
            };
        }
    }
}
