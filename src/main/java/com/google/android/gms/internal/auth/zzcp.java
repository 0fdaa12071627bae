/*
 * Reads a flag cache file at most once per process and keeps the outcome in the static zza, so
 * later calls return the same zzdh without touching disk. The file is read only when Build.TYPE
 * and Build.TAGS match fixed values; otherwise, or when no file is found, zzdh.zzc() is cached.
 * Each file line gives a URI, a URI-decoded key and a URI-decoded value, grouped per URI into
 * nested SimpleArrayMaps and wrapped in a zzci, whose zza reads them back by URI string.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import androidx.collection.SimpleArrayMap;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import concurrent.GuardedBy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/** A file-based configurations cache reader */
public final class zzcp {

    @GuardedBy("CachingReader.class")
    private static volatile zzdh zza;

    private zzcp() {}

    public static zzdh zza(Context context) {
        synchronized (zzcp.class) {
            if (zza != null) {
                return zza;
            }

            // Only read the cache file on matching build types and tags.
            final String buildType = Build.TYPE;
            final String buildTags = Build.TAGS;
            // Both conditions must hold: the build type equals one of two values and the tags
            // contain one of two substrings.
            if ((buildType.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fv~"))
                    || buildType.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~y")))
                    && (buildTags.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fyp"))
                    || buildTags.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fyq")))) {
                // On API 24 and up the file is taken from device-protected storage, which is
                // readable before the user unlocks; zzcc.zzb is the SDK_INT >= 24 check those
                // Context methods need.
                if (zzcc.zzb() && !context.isDeviceProtectedStorage()) {
                    context = context.createDeviceProtectedStorageContext();
                }

                zzdh result;
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                try {
                    // Writes are allowed too because getDir creates the directory when it is
                    // missing.
                    StrictMode.allowThreadDiskWrites();

                    try {
                        File root = context.getDir(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~x"), 0);
                        File file = new File(root, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~\u007f"));
                        // The file is read below only when result.zzb() is true, taking the File
                        // from result.zza().
                        result = file.exists() ? zzdh.zzd(file) : zzdh.zzc();
                    } catch (RuntimeException e) {
                        // Failure to locate the file is logged and treated like a missing file.
                        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~}"), e);
                        result = zzdh.zzc();
                    }

                    if (!result.zzb()) {
                        // Cached so later calls return at once without looking for the file again.
                        return (zza = zzdh.zzc());
                    }

                    final File file = (File) result.zza();

                    try (final BufferedReader reader =
                                 new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                        final SimpleArrayMap values = new SimpleArrayMap<>();
                        Map unescapedCache = new HashMap<>();
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }

                            // Limit 3 lets the value part itself contain the separator; a line
                            // with fewer than three parts is logged and skipped, and reading
                            // continues.
                            String[] keyAndArgsAndUnescapedValue = line.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt"), 3);
                            if (keyAndArgsAndUnescapedValue.length != 3) {
                                String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~|");
                                String logString = prefix + line;
                                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~~"), logString);
                            } else {
                                String uri = new String(keyAndArgsAndUnescapedValue[0]);
                                String key = Uri.decode(new String(keyAndArgsAndUnescapedValue[1]));
                                String rawValue = keyAndArgsAndUnescapedValue[2];
                                // Equal raw values share one decoded String through
                                // unescapedCache. A decoded value is kept only if shorter than
                                // 1024 chars or if decode returned the very object passed in, so a
                                // 2000-char value with escapes is decoded again at each
                                // occurrence.
                                String value = (String) unescapedCache.get(rawValue);
                                if (value == null) {
                                    String rawValueCopy = new String(rawValue);
                                    value = Uri.decode(rawValueCopy);
                                    // Keep short values and values that needed no decoding.
                                    if (value.length() < 1024 || value == rawValueCopy) {
                                        unescapedCache.put(rawValueCopy, value);
                                    }
                                }

                                // A repeated URI/key pair keeps the value from the last line.
                                if (!values.containsKey(uri)) {
                                    values.put(uri, new SimpleArrayMap());
                                }
                                ((SimpleArrayMap) values.get(uri)).put(key, value);
                            }
                        }
                        final String logPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~s");
                        final String logInfix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~r");
                        final String pkg = context.getPackageName();
                        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~~"),
                                logPrefix + file.toString() + logInfix + pkg);
                        zzdh loaded = zzdh.zzd(new zzci(values));
                        result = loaded;
                    } catch (IOException e) {
                        // The RuntimeException leaves zza unassigned, so the next call reads the
                        // file again.
                        throw new RuntimeException(e);
                    }
                } finally {
                    // Restores the policy saved before both allow calls, undoing the read and
                    // write permission.
                    StrictMode.setThreadPolicy(policy);
                }

                return (zza = result);
            }

            // Otherwise cache and return an empty result.
            return (zza = zzdh.zzc());
        }
    }
}
