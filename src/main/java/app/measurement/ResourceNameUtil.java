/*
 * Resolves resources by name. getStringResource looks up an identifier by name, type and package
 * and returns its string, or null when it cannot. getResourcePackageName2 finds the package that
 * owns Resources2.Strings.stringId and falls back to the context's package name.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;

import account.picker.Resources2;
import annotation.Nullable;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ResourceNameUtil {
   @Nullable
   public static final String getStringResource(String name, Resources resources, String packageName) {
      String type = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}szx");
      int identifier = resources.getIdentifier(name, type, packageName);
      // getIdentifier returns 0 when nothing matches, so that case returns null without calling
      // getString.
      if (identifier == 0) {
         return null;
      } else {
         String value;
         try {
            value = resources.getString(identifier);
         } catch (Resources.NotFoundException e) {
            value = null;
         }

         return value;
      }
   }

   public static String getResourcePackageName2(Context context) {
      String packageName;
      try {
         // If the package of this resource cannot be found, the app's own package name is used
         // instead.
         packageName = context.getResources().getResourcePackageName(Resources2.Strings.stringId);
      } catch (Resources.NotFoundException e) {
         packageName = context.getPackageName();
      }

      return packageName;
   }
}
