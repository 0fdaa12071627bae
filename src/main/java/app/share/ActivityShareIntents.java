/*
 * Builds Intents that carry a single video id, a content id or a list of video ids, and reads a
 * result name back from a returned Intent. Each builder checks its required arguments, creates an
 * Intent with the same action, adds the id payload and a flags extra, then passes it to
 * addActivityExtras. That method adds the common extras from ShareIntents, then the caller
 * package, theme, status-bar, logo and fullscreen values. The short overloads pass 0 for flags and
 * theme and false for both booleans.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;

import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ActivityShareIntents {

    /**
     * Reads the activity's window flags when this is called, so the fullscreen extra reflects the
     * window state at build time, not at launch. Intent.putExtra changes and returns the same
     * Intent, so returning the argument returns the fully filled Intent.
     */
    public static Intent addActivityExtras(Intent intent, Activity activity, String callerPackage, int theme, boolean transparentStatusBar, boolean lightLogo) {
        Intent putExtra = ShareIntents.putCommonExtras(intent, activity).putExtra(StringDecoder.decode("~}su"), callerPackage).putExtra(StringDecoder.decode("~}p|"), transparentStatusBar).putExtra(StringDecoder.decode("~}p}"), lightLogo).putExtra(StringDecoder.decode("~}p~"), theme);
        int windowFlags = activity.getWindow().getAttributes().flags;
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN
        boolean notFullscreen = (windowFlags & 1024) == 0;
        // Example: with the fullscreen bit set, windowFlags & 1024 is 1024, so the stored value is
        // false; with the bit clear it is true.
        putExtra.putExtra(StringDecoder.decode("~}p\u007f"), notFullscreen);
        return intent;
    }

    public static Intent createIntent(Activity activity, String callerPackage, String videoId) {
        return createTargetIntent(activity, callerPackage, videoId, 0, 0, false, false);
    }

    public static Intent createTargetIntent(Activity activity, String callerPackage, String videoId, int flags, int theme, boolean transparentStatusBar, boolean lightLogo) {
        // videoId is checked before callerPackage, so when both are null the exception carries the
        // videoId message. Both checks run before any Intent is created.
        Objects.requireNonNull(videoId, StringDecoder.decode("~}px"));
        Objects.requireNonNull(callerPackage, StringDecoder.decode("~}py"));
        Intent putExtra = new Intent(StringDecoder.decode("~}pz")).putExtra(StringDecoder.decode("~}p{"), videoId).putExtra(StringDecoder.decode("~}pt"), flags);
        return addActivityExtras(putExtra, activity, callerPackage, theme, transparentStatusBar, lightLogo);
    }

    public static Intent createDefaultIntent(Activity activity, String callerPackage, String contentId) {
        return createSimpleIntent(activity, callerPackage, contentId, 0, false, false);
    }

    public static Intent createSimpleIntent(Activity activity, String callerPackage, String contentId, int flags, boolean transparentStatusBar, boolean lightLogo) {
        Objects.requireNonNull(contentId, StringDecoder.decode("~}pu"));
        Objects.requireNonNull(callerPackage, StringDecoder.decode("~}py"));
        Intent putExtra = new Intent(StringDecoder.decode("~}pz")).putExtra(StringDecoder.decode("~}q|"), contentId).putExtra(StringDecoder.decode("~}pt"), flags);
        // The theme passed on this path is always 0, whatever the caller wants.
        return addActivityExtras(putExtra, activity, callerPackage, 0, transparentStatusBar, lightLogo);
    }

    public static Intent createListIntent(Activity activity, String callerPackage, List<String> videoIds) {
        return createListIntentWithOptions(activity, callerPackage, videoIds, 0, 0, false, false);
    }

    public static Intent createListIntentWithOptions(Activity activity, String callerPackage, List<String> videoIds, int flags, int theme, boolean transparentStatusBar, boolean lightLogo) {
        Objects.requireNonNull(videoIds, StringDecoder.decode("~}q}"));
        // An empty list is rejected after the null check and before callerPackage is examined, so
        // it raises IllegalStateException even when callerPackage is also null.
        if (videoIds.isEmpty()) {
            throw new IllegalStateException(StringDecoder.decode("~}q\u007f"));
        }
        Objects.requireNonNull(callerPackage, StringDecoder.decode("~}py"));
        // The ids are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the Intent.
        Intent putStringArrayListExtra = new Intent(StringDecoder.decode("~}pz")).putStringArrayListExtra(StringDecoder.decode("~}q~"), new ArrayList<>(videoIds));
        Intent putExtra = putStringArrayListExtra.putExtra(StringDecoder.decode("~}pt"), flags);
        return addActivityExtras(putExtra, activity, callerPackage, theme, transparentStatusBar, lightLogo);
    }

    /**
     * Reads a stored constant name from the extras and maps it to the enum with valueOf.
     */
    public static ConnectionResult2 getShareTarget(Intent intent) {
        String name = intent.getExtras().getString(StringDecoder.decode("~}qx"));
        try {
            // A missing name gives NullPointerException and an unknown name gives
            // IllegalArgumentException. Both fall back to UNKNOWN_ERROR.
            return ConnectionResult2.valueOf(name);
        } catch (IllegalArgumentException e) {
            return ConnectionResult2.UNKNOWN_ERROR;
        } catch (NullPointerException e) {
            return ConnectionResult2.UNKNOWN_ERROR;
        }
    }
}
