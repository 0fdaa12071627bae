/*
 * Static helpers for working with arrays. They join several arrays into one, test whether an array
 * holds a value, drop matching elements, and convert between arrays, ArrayList and boxed or
 * unboxed int forms. A group of append methods writes array elements into a StringBuilder with a
 * decoded separator. No state is kept between calls, and removeAll relies on containsObject for
 * multi-value removal.
 */
package app.util;

import com.telnenor.security.StringDecoder;

import app.selmeria.ObjectUtils;

import nullness.NonNull;
import nullness.Nullable;

import keep.KeepAnnotation;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

@KeepAnnotation
public final class ArrayUtils {

    @NonNull
    @KeepAnnotation

    public static <T> T[] concat(@NonNull T[]... typeArr) {
        // With no arrays passed, the element type is read from the varargs array's class: its
        // component type is T[], and that type's component type is T, giving an empty T[] of the
        // right runtime type.
        if (typeArr.length == 0)
            return (T[]) Array.newInstance(typeArr.getClass().getComponentType().getComponentType(), 0);
        int i = 0;
        for (int i2 = 0; i2 < typeArr.length; i2++)
            i += typeArr[i2].length;
        // Copying the first array at the total length fixes the result's runtime type and fills
        // its leading slots; for [a,b] and [c], the total is 3 and this gives [a,b,null], then c
        // is copied in at offset 2.
        T[] opVar = Arrays.copyOf(typeArr[0], i);
        int length = typeArr[0].length;
        // length is the write offset, advanced past each copied array so the parts land back to
        // back in argument order.
        for (int i3 = 1; i3 < typeArr.length; i3++) {
            int length2 = typeArr[i3].length;
            System.arraycopy(typeArr[i3], 0, opVar, length, length2);
            length += length2;
        }
        return opVar;
    }

    @NonNull
    @KeepAnnotation

    public static byte[] concatBytes(@NonNull byte[]... bArr) {
        // Same scheme as concat for byte arrays; a call with no arguments yields a new empty
        // array.
        if (bArr.length == 0)
            return new byte[0];
        int i = 0;
        for (int i2 = 0; i2 < bArr.length; i2++)
            i += bArr[i2].length;
        byte[] opVar = Arrays.copyOf(bArr[0], i);
        int length = bArr[0].length;
        for (int i3 = 1; i3 < bArr.length; i3++) {
            int length2 = bArr[i3].length;
            System.arraycopy(bArr[i3], 0, opVar, length, length2);
            length += length2;
        }
        return opVar;
    }

    @KeepAnnotation

    public static boolean containsInt(@Nullable int[] iArr, int i) {
        // A null array holds nothing, so the result is false.
        if (iArr != null) {
            for (int i2 : iArr)
                if (i2 == i)
                    return true;
        }
        return false;
    }

    @KeepAnnotation

    public static <T> boolean containsObject(@NonNull T[] tArr, @NonNull T t) {
        // A null array is treated as length 0; elements are compared through
        // ObjectUtils.objectsEqual, and the loop stops at the first match.
        int length = tArr == null ? 0 : tArr.length;
        int i = 0;
        while (true) {
            if (i >= length)
                return false;
            if (ObjectUtils.objectsEqual(tArr[i], t))
                break;
            i++;
        }
        // Only reached after a match, where i is a valid index, so this yields true.
        return i >= 0;
    }

    @NonNull
    @KeepAnnotation

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    @Nullable
    @KeepAnnotation

    public static <T> T[] removeAll(@NonNull T[] tArr, @NonNull T... tArr2) {
        if (tArr == null)
            return null;
        // With nothing to remove, a new copy is returned rather than the input array itself.
        if (tArr2 == null || tArr2.length == 0)
            return Arrays.copyOf(tArr, tArr.length);
        Class<?> cls = tArr2.getClass();
        int length = tArr.length;
        // The result array takes its runtime type from the removal array, not from tArr, and
        // starts at full length.
        T[] opVar = (T[]) Array.newInstance(cls.getComponentType(), length);
        int i = 0;
        // A single removal value is compared directly instead of scanning the removal array
        // through containsObject for every element.
        if (tArr2.length == 1) {
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                T t = tArr[i3];
                if (!ObjectUtils.objectsEqual(tArr2[0], t))
                    opVar[i2++] = t;
            }
            i = i2;
        } else {
            for (int i3 = 0; i3 < length; i3++) {
                T t = tArr[i3];
                if (!containsObject(tArr2, t))
                    opVar[i++] = t;
            }
        }
        // i counts the kept elements, and the array is trimmed only when some were dropped;
        // removing a from [a,b,a,c] keeps 2 of 4 and returns [b,c].
        return (opVar == null || i == opVar.length) ? opVar : Arrays.copyOf(opVar, i);
    }

    @NonNull
    @KeepAnnotation

    public static <T> ArrayList<T> toArrayList(@NonNull T[] tArr) {
        int length = tArr.length;
        // The list is presized to the array length, so adding never grows it; order and null
        // elements are kept.
        ArrayList<T> arrayList = new ArrayList<>(length);
        for (int i = 0; i < length; i++)
            arrayList.add(tArr[i]);
        return arrayList;
    }

    @NonNull
    @KeepAnnotation

    public static int[] toIntArray(@Nullable Collection<Integer> collection) {
        // Null and empty collections both give a new empty array.
        if (collection == null || collection.isEmpty())
            return new int[0];
        int[] iArr = new int[collection.size()];
        Iterator<Integer> it = collection.iterator();
        int i = 0;
        while (it.hasNext()) {
            // Each Integer is unboxed, so a null element throws NullPointerException; slots follow
            // the collection's iteration order.
            iArr[i] = it.next();
            i++;
        }
        return iArr;
    }

    @Nullable
    @KeepAnnotation

    public static Integer[] toIntegerArray(@Nullable int[] iArr) {
        // Null in gives null out, unlike toIntArray, which maps null to an empty array.
        if (iArr == null)
            return null;
        int length = iArr.length;
        Integer[] numArr = new Integer[length];
        for (int i = 0; i < length; i++)
            numArr[i] = iArr[i];
        return numArr;
    }

    @KeepAnnotation

    public static void appendDoubles(@NonNull StringBuilder sb, @NonNull double[] dArr) {
        int length = dArr.length;
        for (int i = 0; i < length; i++) {
            // The separator goes before every element but the first, so [1.5, 2.0] writes 1.5, the
            // separator, then 2.0, and an empty array writes nothing.
            if (i != 0)
                sb.append(StringDecoder.decode("{~"));
            sb.append(Double.toString(dArr[i]));
        }
    }

    @KeepAnnotation

    public static void appendFloats(@NonNull StringBuilder sb, @NonNull float[] fArr) {
        int length = fArr.length;
        for (int i = 0; i < length; i++) {
            if (i != 0)
                sb.append(StringDecoder.decode("{~"));
            sb.append(Float.toString(fArr[i]));
        }
    }

    @KeepAnnotation

    public static void appendInts(@NonNull StringBuilder sb, @NonNull int[] iArr) {
        int length = iArr.length;
        for (int i = 0; i < length; i++) {
            if (i != 0)
                sb.append(StringDecoder.decode("{~"));
            sb.append(Integer.toString(iArr[i]));
        }
    }

    @KeepAnnotation

    public static void appendLongs(@NonNull StringBuilder sb, @NonNull long[] jArr) {
        int length = jArr.length;
        for (int i = 0; i < length; i++) {
            if (i != 0)
                sb.append(StringDecoder.decode("{~"));
            sb.append(Long.toString(jArr[i]));
        }
    }

    @KeepAnnotation

    public static <T> void appendObjects(@NonNull StringBuilder sb, @NonNull T[] tArr) {
        int length = tArr.length;
        for (int i = 0; i < length; i++) {
            if (i != 0)
                sb.append(StringDecoder.decode("{~"));
            // append(Object) writes each element's toString, or the text null for a null element.
            sb.append(tArr[i]);
        }
    }

    @KeepAnnotation

    public static void appendBooleans(@NonNull StringBuilder sb, @NonNull boolean[] zArr) {
        int length = zArr.length;
        for (int i = 0; i < length; i++) {
            if (i != 0)
                sb.append(StringDecoder.decode("{~"));
            sb.append(Boolean.toString(zArr[i]));
        }
    }

    @KeepAnnotation

    public static void appendQuotedStrings(@NonNull StringBuilder sb, @NonNull String[] strArr) {
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            if (i != 0)
                sb.append(StringDecoder.decode("{~"));
            // The same decoded string is written before and after each element to wrap it; a null
            // element shows as the text null between the two.
            String str = StringDecoder.decode("zz");
            sb.append(str);
            sb.append(strArr[i]);
            sb.append(str);
        }
    }
}
