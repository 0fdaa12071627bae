/*
 * Reads one attribute from an AttributeSet and, when asked, follows a resource reference to the
 * string it points to. The raw value is fetched first. If it starts with a given prefix and
 * resolveResource is set, the text after its first eight characters is joined to the package name
 * and looked up through Resources.getValue. Lookup failures and missing values are logged under
 * the caller's tag, not thrown, so the caller always gets a value or null.
 */
package app.selmeria;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import annotation.NonNull;
import annotation.Nullable;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import keep.KeepAnnotation;

@KeepAnnotation
public class AttributeResolver {

    @Nullable
    @KeepAnnotation
    public static String resolveAttribute(@NonNull String namespace, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attributeSet, boolean resolveResource, boolean resolveError, @NonNull String tag) {
        String result = null;
        // A null attribute set leaves result null, which can then trigger the missing-value log
        // below.
        if (attributeSet != null) {
            result = attributeSet.getAttributeValue(namespace, name);
        }
        if (result != null && result.startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvyy")) && resolveResource) {
            // Look the referenced resource up in this package
            String substring = result.substring(8);
            String packageName = context.getPackageName();
            TypedValue typedValue = new TypedValue();
            try {
                // Passing true makes getValue follow reference chains. A missing resource is
                // caught, so the method still returns, keeping the raw attribute text.
                context.getResources().getValue(packageName + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvyx") + substring, typedValue, true);
            } catch (Resources.NotFoundException e) {
                Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvy\u007f") + name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}p") + result);
            }
            // Only a string-typed value replaces result. Otherwise the raw reference text is kept
            // and the TypedValue description is logged.
            if (typedValue.string != null) {
                result = typedValue.string.toString();
            } else {
                String obj = typedValue.toString();
                Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvy~") + name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvy}") + obj);
            }
        }
        // resolveError only controls this log line; null is returned either way.
        if (resolveError && result == null) {
            Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvy|") + name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvys"));
        }
        return result;
    }

}
