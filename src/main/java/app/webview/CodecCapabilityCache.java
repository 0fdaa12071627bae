/*
 * For a MIME type, builds a list with one map per decoder that supports it, holding the codec
 * name, its profile/level pairs and its video limits. Results are memoized per type in a static
 * map, and the platform codec list is loaded once into cache2 and reused. All work runs under
 * lock2, so concurrent callers do not build the same entry twice. A RuntimeException or
 * LinkageError turns into a one-entry list holding the exception's simple class name. That list is
 * cached like a normal result, so later calls for the same type return it without retrying.
 */
package app.webview;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;

import annotation.RequiresApi;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CodecCapabilityCache {
    /**
     * Keyed by MIME type string. Values are the lists built by getCodecCapabilities, including
     * error lists.
     */
    public static final Map cache;
    public static final Object lock2;
    /**
     * Filled on first use from MediaCodecList(0); 0 is MediaCodecList.REGULAR_CODECS.
     */
    public static List cache2;

    static {
        cache = new HashMap();
        lock2 = new Object();
    }

    public static List getCodecCapabilities(String str) {
        synchronized (lock2) {
            if (cache.containsKey(str)) {
                List rv = ((List) cache.get(str));
                return rv;
            }

            try {
                // Java monitors are reentrant, so this nested lock on lock2 adds no blocking; the
                // null check makes the codec list load happen only once.
                synchronized (lock2) {
                    if (cache2 == null) {
                        MediaCodecList codecList = new MediaCodecList(0);
                        cache2 = Arrays.asList(codecList.getCodecInfos());
                    }
                }

                List result = new ArrayList();
                for (MediaCodecInfo info : (List<MediaCodecInfo>) cache2) {
                    // Encoders are skipped, so the result only ever contains decoders.
                    if (!info.isEncoder()) {
                        List types = Arrays.asList(info.getSupportedTypes());
                        if (types.contains(str)) {
                            Map entry = new HashMap();
                            entry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vxr"), info.getName());
                            MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(str);

                            List levels = new ArrayList();
                            for (MediaCodecInfo.CodecProfileLevel level : capabilities.profileLevels) {
                                // Each pair is stored as {profile, level}, in the order the codec
                                // reports them.
                                levels.add(new Integer[] {level.profile, level.level});
                            }
                            entry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vy{"), levels);
                            int sdk = Build.VERSION.SDK_INT;
                            // For a non-video type this is null, so the calls below throw
                            // NullPointerException, which the catch turns into the cached error
                            // entry.
                            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                            entry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vyz"), CodecCapabilityCache.rangeToArray(videoCapabilities.getBitrateRange()));
                            entry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vyy"), videoCapabilities.getWidthAlignment());
                            entry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vyx"), videoCapabilities.getHeightAlignment());
                            entry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vy\u007f"), CodecCapabilityCache.rangeToArray(videoCapabilities.getSupportedFrameRates()));
                            entry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vy~"), CodecCapabilityCache.rangeToArray(videoCapabilities.getSupportedWidths()));
                            entry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vy}"), CodecCapabilityCache.rangeToArray(videoCapabilities.getSupportedHeights()));

                            // getMaxSupportedInstances exists only from API 23, so on older
                            // devices the entry has no value under this key.
                            if (sdk >= 23) {
                                entry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vy|"), capabilities.getMaxSupportedInstances());
                            }
                            result.add(entry);
                        }
                    }
                }
                // When no decoder matches, an empty list is cached, and later calls return it
                // without scanning again.
                cache.put(str, result);
                return result;
            } catch (RuntimeException | LinkageError e) {
                Map errorEntry = new HashMap();
                // Only the simple class name is stored, for example NullPointerException; the
                // exception message is not kept.
                errorEntry.put( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u\u007fv"), e.getClass().getSimpleName());
                List errorResult = new ArrayList();
                errorResult.add(errorEntry);
                cache.put(str, errorResult);
                return errorResult;
            }
        }
    }

    @RequiresApi(21)
    public static Integer[] rangeToArray(Range range) {
        return new Integer[] {(Integer) range.getLower(), (Integer) range.getUpper()};
    }
}
