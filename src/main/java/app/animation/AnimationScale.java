/*
 * Keeps a process-wide scale that setScale overwrites, and separately reads a float from global
 * device settings through the given resolver. That read falls back to 1.0 when the setting is
 * missing.
 */
package app.animation;

import android.content.ContentResolver;
import android.provider.Settings;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Internal;
import annotation.NonNull;
import annotation.Restriction;

@Restriction({Restriction.Scope.LIBRARY})
public class AnimationScale {

    public static float scale = 1.0f;

    @Internal
    public static void setScale(float newScale){
        scale = newScale;
    }

    public float getScale(@NonNull ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|rx"), 1.0f);
    }
}
