/*
 * Reads an ad view's XML attributes into an array of ad sizes and an ad unit id. It rejects
 * layouts that set both size attributes, set neither, or lack an ad unit id. parseSizes splits the
 * size text on a fixed separator. Each piece becomes either a width-and-height pair or one of nine
 * named AdSize constants. getSizes then enforces a single size unless multiple sizes are allowed.
 */
package app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AdViewAttributes {
    public final app.ads2.AdSize[] sizes;
    public final String adUnitId;

    public AdViewAttributes(Context context, AttributeSet attributeSet) {
        // The TypedArray is recycled before the two attribute errors below are thrown, and again
        // after the ad unit id has been read.
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.styleable.AdsAttrs);
        String str = obtainAttributes.getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.styleable.AdsAttrs_adSize);
        String str2 = obtainAttributes.getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.styleable.AdsAttrs_adSizes);
        boolean isEmpty = TextUtils.isEmpty(str);
        boolean isEmpty2 = TextUtils.isEmpty(str2);
        if (!isEmpty && isEmpty2) {
            this.sizes = parseSizes(str);
        } else {
            // Exactly one of the two size attributes must be set
            if (!isEmpty || isEmpty2) {
                // Reaching here means both attributes are set, which gives the first error, or
                // both are empty, which gives the second.
                if (!isEmpty) {
                    obtainAttributes.recycle();
                    throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~z"));
                } else {
                    obtainAttributes.recycle();
                    throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~y"));
                }
            }
            // Only the adSizes attribute is set on this path.
            this.sizes = parseSizes(str2);
        }

        this.adUnitId = obtainAttributes.getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.styleable.AdsAttrs_adUnitId);
        obtainAttributes.recycle();
        // The id is read before recycling, so this check can safely come after the recycle.
        if (TextUtils.isEmpty(this.adUnitId)) {
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~{"));
        }
    }

    public static app.ads2.AdSize[] parseSizes(String str) {
        // Each error message is this prefix followed by the rejected piece, or by the whole input
        // when no piece came out.
        String errorPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~\u007f");
        String[] split = str.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~x"));
        app.ads2.AdSize[] result = new app.ads2.AdSize[split.length];
        for (int i2 = 0; i2 < split.length; i2++) {
            String trim = split[i2].trim();
            // A piece that matches the pattern is split into two trimmed parts. A keyword in the
            // first part gives width -1, and a keyword in the second gives height -2; otherwise
            // each part is parsed as an int. For example, parts 320 and 50 give new AdSize(320,
            // 50).
            if (trim.matches(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~~"))) {
                String[] split2 = trim.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~}"));
                split2[0] = split2[0].trim();
                split2[1] = split2[1].trim();
                try {
                    result[i2] = new app.ads2.AdSize(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~|").equals(split2[0]) ? -1 : Integer.parseInt(split2[0]), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~s").equals(split2[1]) ? -2 : Integer.parseInt(split2[1]));
                } catch (NumberFormatException unused) {
                    // A part that is neither the keyword nor a valid int, including one too large
                    // for int, aborts the parse with IllegalArgumentException.
                    throw new IllegalArgumentException(errorPrefix.concat(trim));
                }
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xyzz").equals(trim)) {
                result[i2] = app.ads2.AdSize.k;
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~r").equals(trim)) {
                result[i2] = app.ads2.AdSize.m;
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007f{").equals(trim)) {
                result[i2] = app.ads2.AdSize.l;
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007fz").equals(trim)) {
                result[i2] = app.ads2.AdSize.n;
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007fy").equals(trim)) {
                result[i2] = app.ads2.AdSize.o;
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007fx").equals(trim)) {
                result[i2] = app.ads2.AdSize.q;
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007f\u007f").equals(trim)) {
                result[i2] = app.ads2.AdSize.p;
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007f~").equals(trim)) {
                result[i2] = app.ads2.AdSize.r;
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007f}").equals(trim)) {
                result[i2] = app.ads2.AdSize.u;
            } else {
                // A piece that neither matches the pattern nor equals one of the named sizes
                // aborts the whole parse.
                throw new IllegalArgumentException(errorPrefix.concat(trim));
            }
        }
        // An empty array happens when the input holds only separators, because String.split drops
        // trailing empty strings.
        if (result.length == 0) {
            throw new IllegalArgumentException(errorPrefix.concat(str));
        }
        return result;
    }

    public final app.ads2.AdSize[] getSizes(boolean multipleSizesAllowed) {
        // When multiple sizes are not allowed, exactly one parsed size is required. For example,
        // two sizes with false throws.
        if (multipleSizesAllowed || this.sizes.length == 1) {
            return this.sizes;
        }
        throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007f|"));
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }
}
