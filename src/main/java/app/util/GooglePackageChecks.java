/*
 * Checks whether a package named by a decoded string belongs to a given uid and, if so, whether
 * GoogleSignatureVerifier accepts its signatures. The uid check runs first, so the signature
 * lookup happens only for a matching uid.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.telnenor.security.StringDecoder;

import com.google.android.gms.common.GoogleSignatureVerifier;

import packages.PackageInfoHelper;

import nullness.NonNull;

import api.RequiresApi;

import keep.KeepAnnotation;

@KeepAnnotation
public final class GooglePackageChecks {
    @KeepAnnotation

    public static boolean isTrustedPackageForUid(@NonNull Context ctx, int suffix) {
        String pkg = StringDecoder.decode("z\u007f");
        if (!isPackageForUid(ctx, suffix, pkg))
            return false;
        PackageInfo pi;
        PackageManager pm = ctx.getPackageManager();
        try {
            // GET_SIGNATURES makes the returned PackageInfo carry the signatures that the verifier
            // inspects.
            pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            if (Log.isLoggable(StringDecoder.decode("z~"), 3))
                return false;
            return false;
        }
        return GoogleSignatureVerifier.getInstance(ctx).isGooglePublicSignedPackage(pi);
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @KeepAnnotation

    public static boolean isPackageForUid(@NonNull Context ctx, int uid, @NonNull String pkg) {
        // Delegates the uid-to-package match to the PackageInfoHelper built from the context.
        return PackageInfoHelper.from(ctx).isPackageForUid(uid, pkg);
    }
}
