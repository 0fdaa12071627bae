/*
 * Sends one HTTP request to a fixed URL on the calling thread and hands the outcome to a callback
 * on the owner's foreground thread. The constructor captures the target, the optional body and the
 * optional extra headers. run() opens the connection, gzips and streams any body, then reads the
 * status, headers and full response body. Once past the started check, every outcome disconnects
 * any open connection and posts a ResultDispatcher carrying the tag, callback, status code, any
 * IOException, the response bytes and the headers.
 */
package app.measurement;

import annotation.Experimental;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import app.selmeria.Preconditions2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Experimental
public final class HttpUploadTask implements Runnable {
    public final NetworkStateHelper owner;
    public final URL url;
    public final byte[] body;
    public final LogCallback callback;
    public final String tag;
    /**
     * Optional extra request headers; run() casts every key and value to String, and null means
     * none are added.
     */
    public final Map headers;

    /**
     * Rejects an empty tag or a null URL or callback up front; body and headers are stored as
     * given and may be null.
     */
    public HttpUploadTask(NetworkStateHelper networkstatehelper, String tag, URL host, byte[] body, Map map, LogCallback callback) {
        super();
        owner = networkstatehelper;
        Preconditions2.checkNotEmpty(tag);
        Preconditions2.checkNotNull(host);
        Preconditions2.checkNotNull(callback);
        url = host;
        this.body = body;
        this.callback = callback;
        this.tag = tag;
        headers = map;
    }

    @Override
    public final void run() {
        String closeErrorMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fsy");
        // The owner must be started; this check sits outside the try, so a failure here posts no
        // result at all.
        owner.assertStarted();
        OutputStream os = null;
        // Stays null when the failure comes before the header fields are read.
        Map<String, List<String>> responseHeaders = null;
        HttpURLConnection connection = null;
        // Stays 0 unless the status line was read, so a result with code 0 means the failure came
        // before any response.
        int responseCode = 0;
        byte[] response;
        try {
            BaseComponent context = owner;
            URLConnection urlConnection = url.openConnection();
            // Only HTTP or HTTPS URLs yield an HttpURLConnection; any other scheme fails here and
            // takes the IOException path with code 0.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}u|"));
            }
            connection = (HttpURLConnection) urlConnection;
            connection.setDefaultUseCaches(false);
            context.context.getFlagHelper();
            // Timeouts are in milliseconds: 60 s to connect and 61 s for each blocking read.
            connection.setConnectTimeout(60000);
            context.context.getFlagHelper();
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status reaches the callback as the response
            // code.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            Map map = this.headers;
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // A non-String key or value throws ClassCastException, which takes the
                    // Throwable branch: the callback gets no exception and the error is rethrown.
                    connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            if (body != null) {
                // Compressing first gives the exact length to log and declare; e.g. a 10,000-byte
                // body that gzips to 1,200 bytes is sent with a fixed length of 1,200.
                byte[] abyte1 = owner.service.getMeasurementUtils().gzip(body);
                int length = abyte1.length;
                owner.context.getLogger().getVerboseLogger()
                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fsz"), length);
                connection.setDoOutput(true);
                // Must precede connect(), because request properties cannot be added once the
                // connection is open.
                connection.addRequestProperty(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fs{"),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fst"));
                // Fixed-length mode streams without buffering and requires exactly length bytes to
                // be written before close.
                connection.setFixedLengthStreamingMode(length);
                connection.connect();
                OutputStream os1 = connection.getOutputStream();
                // Kept only while writing, so that a failed write or close is closed again below.
                os = os1;
                os1.write(abyte1);
                os1.close();
                os = null;
            }
            // With no body there was no explicit connect(), so this call is what sends the
            // request.
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            InputStream is = null;
            // For a status of 400 or above getInputStream() throws, so the IOException branch
            // reports the code and headers already read, with that exception and no body.
            try {
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                is = connection.getInputStream();
                byte[] abyte = new byte[1024];
                int j;
                // With a non-empty buffer read() never returns 0, so the loop ends only at end of
                // stream (-1) or on an exception.
                while ((j = is.read(abyte)) > 0) {
                    bytearrayoutputstream.write(abyte, 0, j);
                }
                response = bytearrayoutputstream.toByteArray();
            } finally {
                if (is != null) {
                    is.close();
                }
            }
        }
        catch(IOException ioexception) {
            // A close failure is only logged, so the original IOException is still the one
            // reported.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException closeException) {
                    owner.context.getLogger().getErrorLogger().log(closeErrorMessage, Logger.wrapSensitive(tag), closeException);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            owner.context.getServiceManager().postForeground(
                    new ResultDispatcher(tag, callback, responseCode, ioexception, null, responseHeaders, null));
            return;
        }
        catch(Throwable throwable) {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException closeException) {
                    owner.context.getLogger().getErrorLogger().log(closeErrorMessage, Logger.wrapSensitive(tag), closeException);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            owner.context.getServiceManager().postForeground(
                    new ResultDispatcher(tag, callback, responseCode, null, null, responseHeaders, null));
            throw throwable;
        }
        connection.disconnect();
        owner.context.getServiceManager().postForeground(
                new ResultDispatcher(tag, callback, responseCode, null, response, responseHeaders, null));
    }

}
