// Stand-in for the Facebook SDK's Utility (obfuscated j8.f1_2; the SDK is not served here): the two
// checks social.share.PhotoShareHelper makes before uploading a URI's content rather than sending
// the URI as text. V = a content: URI, Y = a file: URI.
package j8;

import android.net.Uri;

public final class f1_2 {
    private f1_2() {
    }

    public static boolean V(Uri uri) {
        return uri != null && "content".equalsIgnoreCase(uri.getScheme());
    }

    public static boolean Y(Uri uri) {
        return uri != null && "file".equalsIgnoreCase(uri.getScheme());
    }
}
