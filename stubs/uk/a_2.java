// Stand-in for the image loader's disk-cached downloader under the obfuscated name uk.a_2
// (an OkHttp downloader with a disk cache of the given size); uses the served OkHttp and its Cache.
package uk;

import java.io.File;
import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a_2 {
    private final OkHttpClient client;

    public a_2(File cacheDir, long maxSize) {
        client = new OkHttpClient.Builder().cache(new okhttp3.Cache(cacheDir, maxSize)).build();
    }

    /** The bytes at url; offlineOnly answers from the disk cache alone. */
    public byte[] load(String url, boolean offlineOnly) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (offlineOnly) request.cacheControl(CacheControl.FORCE_CACHE);
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null)
                throw new IOException("HTTP " + response.code() + " " + url);
            return response.body().bytes();
        }
    }
}
