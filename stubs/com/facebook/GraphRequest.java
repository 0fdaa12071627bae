// Stand-in for the Facebook SDK's GraphRequest (a call to Facebook's Graph API, an outside
// service). n() = executeAsync: there is no Graph API here, so the callback gets an error response.
// Also the photo-upload requests that social.share.PhotoShareHelper builds (m7.s0_2 = HttpMethod).
package com.facebook;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;

import m7.s0_2;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;
    private final Callback plainCallback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
        this.plainCallback = null;
    }

    /**
     * The token, path, parameters and method are all dropped in this stub, while the SDK's
     * GraphRequest keeps them to build the call.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, s0_2 httpMethod, Callback callback) {
        this.callback = null;
        this.plainCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    /**
     * The image and caption are ignored here, unlike the SDK, which adds both to the request's
     * parameters; the Uri and File overloads below do the same.
     */
    public static GraphRequest newUploadPhotoRequest(AccessToken accessToken, String graphPath, Bitmap image,
                                                     String caption, Bundle params, Callback callback) {
        return new GraphRequest(accessToken, graphPath, params, s0_2.b, callback);
    }

    public static GraphRequest newUploadPhotoRequest(AccessToken accessToken, String graphPath, Uri photoUri,
                                                     String caption, Bundle params, Callback callback)
            throws FileNotFoundException {
        return new GraphRequest(accessToken, graphPath, params, s0_2.b, callback);
    }

    public static GraphRequest newUploadPhotoRequest(AccessToken accessToken, String graphPath, File file,
                                                     String caption, Bundle params, Callback callback)
            throws FileNotFoundException {
        return new GraphRequest(accessToken, graphPath, params, s0_2.b, callback);
    }

    public void n() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GraphResponse response = new GraphResponse(new FacebookRequestError("Facebook is not available"));
                if (callback != null) {
                    callback.onCompleted(null, response);
                } else if (plainCallback != null) {
                    plainCallback.onCompleted(response);
                }
            }
        });
    }
}
