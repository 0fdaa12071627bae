/*
 * Digests a package's signing certificate. The package info is fetched with its signatures through
 * PackageInfoHelper, and a MessageDigest chosen by a decoded algorithm name hashes the bytes of
 * the only signature.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.telnenor.security.StringDecoder;

import app.selmeria.Internal;

import packages.PackageInfoHelper;

import nullness.NonNull;
import nullness.Nullable;

import keep.KeepAnnotation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@KeepAnnotation
@Internal
public class PackageSignatures {
    @Deprecated
    @Nullable
    @KeepAnnotation

    public static byte[] getSignatureDigest(@NonNull Context context, @NonNull String pkg) throws PackageManager.NameNotFoundException {

        PackageInfo pi = PackageInfoHelper.from(context).getPackageInfo(pkg,
                PackageManager.GET_SIGNATURES);
        // Only a package with exactly one signature gets a digest; a null array, zero signatures
        // or several signers all give null.
        if (pi.signatures == null || pi.signatures.length != 1)
            return null;
        MessageDigest md = getMessageDigest(StringDecoder.decode("}r"));
        return md == null ? null : md.digest(pi.signatures[0].toByteArray());
    }

    public static volatile int sdkIndex = -1;

    @Nullable
    public static MessageDigest getMessageDigest(@NonNull String str) {
        // Up to two attempts before giving up
        for (int i = 0; i < 2; i++) {
            try {
                // A missing algorithm raises NoSuchAlgorithmException, which is swallowed; after
                // two failed attempts null is returned, and getSignatureDigest passes that null
                // on.
                MessageDigest old = MessageDigest.getInstance(str);
                if (old != null) {
                    return old;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return null;
    }
}
