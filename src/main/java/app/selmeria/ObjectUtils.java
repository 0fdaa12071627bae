/*
 * Static helpers for equality and hashing, plus a builder for toString text. bundlesEqual compares
 * two Bundles by size, key set and the value under each key using objectsEqual. ToStringHelper
 * collects name/value parts and joins them inside braces after the target's simple class name. The
 * constructor always throws, so the class is used only through its static members.
 */
package app.selmeria;

import android.os.Bundle;

import com.telnenor.security.StringDecryptor;
import keep.KeepAnnotation;
import annotations.NonNull;
import annotations.Nullable;
import errorprone.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@KeepAnnotation
public final class ObjectUtils {
  public ObjectUtils() {
    throw new java.lang.AssertionError(StringDecryptor.decrypt("}yqx}"));
  }

   @KeepAnnotation
   public static boolean bundlesEqual(@NonNull Bundle bundle, @NonNull Bundle other) {
      // If either argument is null, the two match only when both are null.
      if (bundle != null && other != null) {
         if (bundle.size() != other.size()) {
            return false;
         } else {
            Set keys = bundle.keySet();
            // Equal sizes plus this key set containing every key of the other mean the key sets
            // are identical, so only the values remain to compare. For example, {a,b} against
            // {a,c} fails here.
            if (!keys.containsAll(other.keySet())) {
               return false;
            } else {
               Iterator iterator = keys.iterator();

               while(true) {
                  if (iterator.hasNext()) {
                     String key = (String)iterator.next();
                     // Values go through equals, so array values match only when they are the same
                     // array object.
                     if (objectsEqual(bundle.get(key), other.get(key))) {
                        continue;
                     }

                     return false;
                  }

                  return true;
               }
            }
         }
      } else {
         return bundle == other;
      }
   }

   @KeepAnnotation
   public static boolean objectsEqual(@Nullable Object first, @Nullable Object second) {
      if (first == second) {
         return true;
      } else {
         // Non-identical values are equal only if first is non-null and its equals accepts second,
         // so null against non-null gives false.
         return first == null ? false : first.equals(second);
      }
   }

  @KeepAnnotation
  public static int hashCodeOf(@NonNull Object... objArr) {
    // Same result as Arrays.hashCode over the varargs: element order matters, and a null array
    // hashes to 0.
    return Arrays.hashCode(objArr);
  }

  @NonNull
  @KeepAnnotation
  public static ToStringHelper toStringHelper(@NonNull Object obj) {
    return new ToStringHelper(obj, null);
  }

  @KeepAnnotation
  public static final class ToStringHelper {
    public final List<java.lang.String> parts;
    public final java.lang.Object target;

    public ToStringHelper(Object obj, ClientSettings clientSettings) {
      Preconditions.checkNotNull(obj);
      this.target = obj;
      this.parts = new ArrayList();
    }

    @NonNull
    @KeepAnnotation
    @CanIgnoreReturnValue
    public ToStringHelper add(@NonNull String str, @Nullable Object obj) {
      List<java.lang.String> list = this.parts;
      Preconditions.checkNotNull(str);
      // Presized from the name and value lengths plus one. A null value is rendered as the text
      // null by String.valueOf.
      StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(obj).length());
      sb.append(str);
      sb.append(StringDecryptor.decrypt("u{{"));
      sb.append(String.valueOf(obj));
      list.add(sb.toString());
      return this;
    }

    @Override
    @NonNull
    @KeepAnnotation
    public java.lang.String toString() {
      StringBuilder sb = new StringBuilder(100);
      sb.append(this.target.getClass().getSimpleName());
      sb.append('{');
      int size = this.parts.size();
      for (int i = 0; i < size; i++) {
        sb.append(this.parts.get(i));
        // The separator goes between parts but not after the last. With no parts, the output is
        // just the class name and empty braces.
        if (i < size - 1) {
          sb.append(StringDecryptor.decrypt("\u007f\u007fz"));
        }
      }
      sb.append('}');
      return sb.toString();
    }
  }
}
