/*
 * Checks files against the installed app: every certificate that signed the app must begin a
 * signing chain of each file, and each file's combined version code must equal the app's version
 * code. Package info is loaded once and cached, and the manifest reader keeps its parser between
 * calls. allFilesPresent tests the same temp-file paths that AssetExtractor checks before copying.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.os.Build;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import g.Nullable;

import app.nativelib.LibraryDirs;
import app.nativelib.ResourceLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public final class PackageVerifier {
    public final Context context;
    public final LibraryDirs fileManager;
    public final ManifestReader manifestReader;
    @Nullable
    public PackageInfo packageInfo;
    public final Settings settings;

    public PackageVerifier(Context context, LibraryDirs fileManager, Settings settings) {
        this.manifestReader = new ManifestReader(new ResourceLoader(fileManager));
        this.fileManager = fileManager;
        this.settings = settings;
        this.context = context;
    }

    /**
     * Returns false at the first download whose temp file is missing. An empty list gives true.
     */
    public final boolean allFilesPresent(List list) throws IOException {
        for (Intent intent : (List<Intent>) list) {
            String stringExtra2 = intent.getStringExtra(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fp"));
            if (!this.fileManager.getTempFile(stringExtra2).exists()) {
                return false;
            }
        }
        return true;
    }

    public final boolean checkSignatures(File[] fileArr) {
        ArrayList arrayList;
        String suffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|s");
        String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|p");
        String str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{");
        PackageInfo packageInfo2 = getPackageInfo();
        // With no signatures or no certificate that parses, the method returns false before any
        // file is read.
        if (packageInfo2 == null || packageInfo2.signatures == null) {
            arrayList = null;
        } else {
            ArrayList arrayList2 = new ArrayList();
            for (Signature signature : packageInfo2.signatures) {
                X509Certificate certificate = parseCertificate(signature);
                if (certificate != null) {
                    arrayList2.add(certificate);
                }
            }
            arrayList = arrayList2;
        }
        if (arrayList == null || arrayList.isEmpty()) {
            Logger.log(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|u"));
            return false;
        }
        // Files are checked from last to first. An empty array passes once the installed
        // certificates are known.
        int length = fileArr.length;
        while (true) {
            length--;
            if (length < 0) {
                return true;
            }
            File file = fileArr[length];
            try {
                String absolutePath = file.getAbsolutePath();
                X509Certificate[][] certificateChains;
                try {
                    certificateChains = CertificateReader.readCertificates(absolutePath);
                } catch (Exception e) {
                    Logger.log(str, prefix + absolutePath + suffix, e);
                    Logger.log(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|w"));
                    return false;
                }
                // A file with no readable chain fails the check and reaches the false return after
                // this if-chain.
                if (certificateChains == null || certificateChains.length == 0 || certificateChains[0].length == 0) {
                    Logger.log(str, prefix + absolutePath + suffix);
                } else if (!arrayList.isEmpty()) {
                    // Every certificate of the installed package must lead one of the file's chains.
                    for (Object expected : arrayList) {
                        boolean found = false;
                        for (X509Certificate[] x509CertificateArr : certificateChains) {
                            // Only the first certificate of each chain is compared. For an app
                            // signed by A and B, a file with chains starting [A] and [B] passes,
                            // while one with only [A] fails.
                            if (x509CertificateArr[0].equals(expected)) {
                                found = true;
                            }
                        }
                        if (!found) {
                            Logger.log(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|v"));
                            Logger.log(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|w"));
                            return false;
                        }
                    }
                    continue;
                } else {
                    Logger.log(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|q"));
                }
                Logger.log(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|w"));
                return false;
            } catch (Exception e2) {
                Logger.log(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|t"), e2);
                return false;
            }
        }
    }

    public final boolean checkVersions(File[] fileArr) throws IOException, XmlPullParserException {
        PackageInfo packageInfo2 = getPackageInfo();
        // getLongVersionCode exists from API 28. Older releases give only the int versionCode.
        long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo2.getLongVersionCode() : (long) packageInfo2.versionCode;
        // One AssetManager is reused for every file and closed in finally, even when reading
        // throws.
        AssetManager assetManager = (AssetManager) Reflection.newInstance(AssetManager.class);
        try {
            int length = fileArr.length;
            while (true) {
                length--;
                if (length < 0) {
                    return true;
                }
                this.manifestReader.openManifest(assetManager, fileArr[length]);
                // Compared with the combined value from readVersionCode. An installed code of 42
                // passes only if the file yields 42, which means no second attribute or a second
                // attribute of 0.
                if (longVersionCode != this.manifestReader.readVersionCode()) {
                    return false;
                }
            }
        } finally {
            assetManager.close();
        }
    }

    @Nullable
    public final PackageInfo getPackageInfo() {
        if (this.packageInfo == null) {
            try {
                // 64 is PackageManager.GET_SIGNATURES, which fills the signatures array that
                // checkSignatures reads.
                this.packageInfo = this.context.getPackageManager()
                    .getPackageInfo(this.context.getPackageName(), 64);
            } catch (PackageManager.NameNotFoundException unused) {
                return null;
            }
        }
        return this.packageInfo;
    }

    @Nullable
    public static X509Certificate parseCertificate(Signature signature) {
        try {
            return (X509Certificate) CertificateFactory.getInstance(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}{"))
                .generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
        } catch (CertificateException e) {
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|r"), e);
            return null;
        }
    }
}
