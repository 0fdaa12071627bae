/*
 * Static helpers that map drum-type and view numbers to empty-head drawables, asset folders and
 * file-name variants, and that build head paths and URLs from encoded string pieces.
 * getHeadDrawable takes a view position and a drum type. getHeadFolder and getHeadVariant each map
 * a single number to an encoded string. The groupings differ between methods: types 3 and 7 share
 * a folder, but only type 3 has its own drawables.
 */
package app.download;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import o0.s_2;

public class HeadImages {
    /**
     * Returns what s_2.a gives for five arguments in the order shown: three encoded pieces, then
     * headFile3DD, then an encoded suffix.
     */
    public static String getHeadFileUrl(int headFileName, String headFile3DD) {
        return s_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt{x"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt{\u007f"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), headFile3DD,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt{y"));
    }
    /**
     * Passes an encoded prefix, headFile and the same encoded suffix used by getHeadFileUrl to
     * l_2.a, and returns its result.
     */
    public static String getHeadPath(String headFile) {
        return android.support.v4.media.l_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtzx"), headFile,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt{y"));
    }
    public static final String HEADS_PATH = "file:///android_asset/heads/";

    // Any drum type or view without its own image falls back to the empty snare front head.
    public static int getHeadDrawable(int position, int headType) {
        // Types are grouped as 1 with 5, 2 with 8, 3 alone, and 4 with 6, and the position picks
        // the view. For example, getHeadDrawable(3, 4) returns kick_resoheadchange_emptyhead.
        // getHeadDrawable(1, 1) reaches the final return because the snare group has no case 1,
        // and type 7 has no case at all.
        switch (headType) {
            case 1:
            case 5:
                switch (position) {
                    case 2:
                        return R.drawable.snare_headchange_emptyhead;
                    case 3:
                        return R.drawable.snare_reso_emptyhead;
                    case 4:
                        return R.drawable.snare_perspective_emptyhead;
                }
                break;
            case 2:
            case 8:
                switch (position) {
                    case 1:
                        return R.drawable.tom_front_emptyhead;
                    case 2:
                        return R.drawable.tom_headchange_emptyhead;
                    case 3:
                        return R.drawable.tom_reso_emptyhead;
                    case 4:
                        return R.drawable.tom_perspective_emptyhead;
                }
                break;
            case 3:
                switch (position) {
                    case 1:
                        return R.drawable.floortom_front_emptyhead;
                    case 2:
                        return R.drawable.floortom_headchange_emptyhead;
                    case 3:
                        return R.drawable.floortom_reso_emptyhead;
                    case 4:
                    // Only the floor-tom group accepts position 5, and it shows the perspective
                    // image again.
                    case 5:
                        return R.drawable.floortom_perspective_emptyhead;
                }
                break;
            case 4:
            case 6:
                switch (position) {
                    case 1:
                        return R.drawable.kick_front_emptyhead;
                    case 2:
                    // In the kick group, positions 2 and 3 share one image.
                    case 3:
                        return R.drawable.kick_resoheadchange_emptyhead;
                    case 4:
                        return R.drawable.kick_resoperspective_emptyhead;
                }
                break;
        }
        return R.drawable.snare_front_emptyhead;
    }
    /**
     * Uses the same pairs as getHeadDrawable, plus 3 with 7. Any other number, including 0 and
     * negatives, gets the default string.
     */
    public static String getHeadFolder(int position) {
        switch (position) {
            case 1:
            case 5:
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtzr");
            case 2:
            case 8:
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtzs");
            case 3:
            case 7:
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtz|");
            case 4:
            case 6:
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtz}");
            default:
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtz~");
        }
    }
    /**
     * The 4/6 case and the default return the same encoded strings as the matching cases in
     * getHeadFolder, while 2/8 and 3/7 return strings of their own.
     */
    public static String getHeadVariant(int fileName) {
        switch (fileName) {
            case 4:
            case 6:
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtz}");
            case 2:
            case 8:
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt{z");
            case 3:
            case 7:
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt{{");
            default:
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtz~");
        }
    }
}
