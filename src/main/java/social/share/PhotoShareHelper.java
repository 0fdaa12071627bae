/*
 * Static helpers that post a photo through the Graph API with the current access token. The bitmap
 * and file variants always build an upload request. The Uri variant either uploads the content or
 * sends the Uri as a string parameter, depending on two checks in f1_2. Every variant builds a
 * GraphRequest, calls n() on it and leaves the result to the supplied callback.
 */
package social.share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import j8.f1_2;

import java.io.File;
import java.io.FileNotFoundException;

import m7.s0_2;

@o8.a_2
public abstract class PhotoShareHelper {
    public static final String PHOTOS_PATH = "me/photos";

    public static void sharePhoto(String caption, Bitmap imageBitmap, Bundle params, GraphRequest.Callback callback) {
        GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~squz"), imageBitmap, caption, params, callback).n();
    }

    public static void sharePhotoUri(String caption, Uri imageUri, Bundle params, GraphRequest.Callback callback) throws FileNotFoundException {
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        // When neither f1_2.Y nor f1_2.V accepts the Uri, its string form is sent as a parameter
        // instead of uploading the file.
        if (!f1_2.Y(imageUri) && !f1_2.V(imageUri)) {
            Bundle parameters = new Bundle();
            // Copies the caller's entries into a new Bundle, so the keys added below never change
            // the caller's params.
            if (params != null) {
                parameters.putAll(params);
            }
            parameters.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xrrx"), imageUri.toString());
            // The caption is added only when non-null and non-empty.
            if (caption != null && !caption.isEmpty()) {
                parameters.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|u}}"), caption);
            }
            new GraphRequest(
                    currentAccessToken,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~squz"),
                    parameters,
                    s0_2.b,
                    callback).n();
        } else {
            GraphRequest.newUploadPhotoRequest(currentAccessToken, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~squz"), imageUri, caption, params, callback).n();
        }
    }

    /**
     * The file is passed straight to newUploadPhotoRequest, which declares FileNotFoundException.
     */
    public static void sharePhotoFile(String caption, File imageFile, Bundle params, GraphRequest.Callback callback) throws FileNotFoundException {
        GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~squz"), imageFile, caption, params, callback).n();
    }
}
