/*
 * Builds Intents and URIs aimed at one target package and answers capability questions about that
 * package through PackageManager. getTargetPackage chooses one of three package names from two
 * feature checks, and every Intent created here is pinned to that package with setPackage. The URI
 * builders join a fixed prefix with an id or path. The probes ask whether any default activity in
 * the target package matches such an Intent. The support checks combine those probes with
 * version-code thresholds from getVersionCode, and putCommonExtras stamps caller and service
 * values onto the Intents that are handed out.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.telnenor.security.StringDecoder;

import java.util.List;

import app.ipc.YouTubeServiceUtils;

public final class ShareIntents {

    /**
     * Writes three extras: this app's own package name, plus a version name and a service package
     * taken from the service utility class. The Intent is changed in place and returned for
     * chaining.
     */
    public static Intent putCommonExtras(Intent intent, Context context) {
        String p = context.getPackageName();
        Intent putExtra = intent.putExtra(StringDecoder.decode("~~{t"), p);
        p = YouTubeServiceUtils.getVersionName(context);
        putExtra.putExtra(StringDecoder.decode("trz"), p);
        p = YouTubeServiceUtils.getServicePackage();
        putExtra.putExtra(StringDecoder.decode("~~{u"), p);
        return intent;
    }

    public static Uri toUri(String str) {
        String p = StringDecoder.decode("~}r|");
        // String.valueOf turns a null id into the text null, so a null input still yields a
        // parseable URI. An empty id yields the bare prefix.
        String value = String.valueOf(str);
        return Uri.parse(value.length() != 0 ? p + value : new String(p));
    }

    // Picks the package name matching the installed variant of the target app.
    public static String getTargetPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        // supportsFeature is tested first, so when both checks pass the first name wins. When
        // neither passes, the third name is used.
        return YouTubeServiceUtils.supportsFeature(pm) ? StringDecoder.decode("~}r}") : YouTubeServiceUtils.hasFeature(pm) ? StringDecoder.decode("~}r~") : StringDecoder.decode("~}r\u007f");
    }

    public static boolean hasResolvingActivity(Context context, Intent intent) {
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 65536);
        // A null list and an empty list both count as no resolving activity.
        return list != null && !list.isEmpty();
    }

    /**
     * The probe Intent carries no extras. createUriIntent builds one with the same action and
     * package and then adds them.
     */
    public static boolean canHandleUri(Context context, Uri uri) {
        Intent intent = new Intent(StringDecoder.decode("{yu"), uri).setPackage(getTargetPackage(context));
        return hasResolvingActivity(context, intent);
    }

    public static Intent createUriIntent(Context context, Uri uri) {
        Intent intent = new Intent(StringDecoder.decode("{yu"), uri).setPackage(getTargetPackage(context));
        return putCommonExtras(intent, context);
    }

    public static boolean canOpenDefaultUri(Context context) {
        return canHandleUri(context, Uri.parse(StringDecoder.decode("~}rx")));
    }

    public static boolean canOpenPrimaryUri(Context context) {
        return canHandleUri(context, Uri.parse(StringDecoder.decode("~}r|")));
    }

    public static boolean supportsExtendedHandling(Context context) {
        // getVersionCode gives -1 for a missing package, which fails both thresholds. Example:
        // version 4500 fails when hasFeature is true and passes when it is false. Because &&
        // short-circuits, the URI query runs only after the version check passes.
        int v = getVersionCode(context);
        boolean enough = YouTubeServiceUtils.hasFeature(context.getPackageManager()) ? v >= 4700 : v >= 4000;
        return enough && canOpenPrimaryUri(context);
    }

    public static boolean canOpenSecondaryUri(Context context) {
        return canHandleUri(context, Uri.parse(StringDecoder.decode("~}ry")));
    }

    public static boolean supportsLegacyHandling(Context context) {
        int v = getVersionCode(context);
        PackageManager pm = context.getPackageManager();
        // When supportsFeature is true the version is not consulted. When neither feature check
        // passes, the version code must be at least 3300.
        boolean enough = YouTubeServiceUtils.supportsFeature(pm) || (YouTubeServiceUtils.hasFeature(pm) ? v >= Integer.MAX_VALUE : v >= 3300);
        return enough && canOpenSecondaryUri(context);
    }

    public static boolean hasLaunchActivity(Context context) {
        // The version gate applies only when hasFeature is true. A missing package gives -1 there,
        // which returns false before any activity query.
        if (YouTubeServiceUtils.hasFeature(context.getPackageManager())) {
            if (getVersionCode(context) < 4700) {
                return false;
            }
        }
        Intent intent = new Intent(StringDecoder.decode("~}rz")).setPackage(getTargetPackage(context));
        return hasResolvingActivity(context, intent);
    }

    public static boolean hasTypedActivity(Context context) {
        Intent intent = new Intent(StringDecoder.decode("~}r{")).setPackage(getTargetPackage(context));
        // The type is set without a data URI, so the query matches activities that filter on this
        // MIME type alone.
        intent.setType(StringDecoder.decode("~}rt"));
        return hasResolvingActivity(context, intent);
    }

    public static boolean canOpenTertiaryUri(Context context) {
        return canHandleUri(context, Uri.parse(StringDecoder.decode("~}ru")));
    }

    public static Intent createIntentForPath(Context context, String path) {
        String p = StringDecoder.decode("~}rx");
        String ps = String.valueOf(path);
        // Uses the same prefix as canOpenDefaultUri, so that probe tells whether Intents from here
        // can resolve. A null path appends the text null.
        return createUriIntent(context, Uri.parse(ps.length() != 0 ? p + ps : new String(p)));
    }

    public static Intent createDirectIntent(Context context, String videoId) {
        return putCommonExtras(createUriIntent(context, toUri(videoId)), context);
    }

    public static Intent createIntentWithQuery(Context context, String videoId) {
        // The query parameter, with a fixed value, is appended after the id in the URI built by
        // toUri.
        Uri uri = toUri(videoId).buildUpon().appendQueryParameter(StringDecoder.decode("~}s|"), StringDecoder.decode("}{qx")).build();
        return putCommonExtras(createUriIntent(context, uri), context);
    }

    public static Intent createIntent(Context context, String videoId) {
        return createIntentWithFlags(context, videoId, false, false);
    }

    public static Intent createIntentWithFlags(Context context, String videoId, boolean simpleFlag, boolean fullscreenFlag) {
        String p = StringDecoder.decode("~}ry");
        String vs = String.valueOf(videoId);
        // The prefix matches canOpenSecondaryUri. The two booleans are stored as extras next to
        // the common ones that createUriIntent already added.
        return createUriIntent(context, Uri.parse(vs.length() != 0 ? p + vs : new String(p))).putExtra(StringDecoder.decode("~}s}"), simpleFlag).putExtra(StringDecoder.decode("~}s~"), fullscreenFlag);
    }

    public static Intent createTextIntent(Context context, String text) {
        // Uses the same action as hasLaunchActivity but sets no data URI. The text travels only as
        // an extra.
        Intent intent = new Intent(StringDecoder.decode("~}rz")).setPackage(getTargetPackage(context)).putExtra(StringDecoder.decode("~}s\u007f"), text);
        return putCommonExtras(intent, context);
    }

    public static Intent createIntentForUri(Context context, Uri videoUri) throws IllegalArgumentException {
        if (videoUri == null) {
            throw new IllegalArgumentException(StringDecoder.decode("~}sz"));
        } else if (videoUri.toString().startsWith(StringDecoder.decode("~}sx"))) {
            // setDataAndType sets both values in one call, because on Android setType clears the
            // data and setData clears the type.
            Intent intent = new Intent(StringDecoder.decode("~}r{")).setPackage(getTargetPackage(context)).setDataAndType(videoUri, StringDecoder.decode("~}rt"));
            return putCommonExtras(intent, context);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode("~}sy"));
        }
    }

    public static Intent createPathIntent(Context context, String path) {
        String p = StringDecoder.decode("~}ru");
        String ps = String.valueOf(path);
        // The prefix matches canOpenTertiaryUri, so that probe tells whether these Intents
        // resolve.
        return createUriIntent(context, Uri.parse(ps.length() != 0 ? p + ps : new String(p)));
    }

    public static int getVersionCode(Context context) {
        try {
            // Reads the package that getTargetPackage chooses. The -1 returned for a missing
            // package is below every threshold this class compares against.
            return context.getPackageManager().getPackageInfo(getTargetPackage(context), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(getTargetPackage(context), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns null when the package is missing, so callers must handle null.
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context) {
        try {
            // Only whether the lookup succeeds matters; the returned ApplicationInfo is discarded.
            context.getPackageManager().getApplicationInfo(getTargetPackage(context), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
