/*
 * Static helpers that build small read-only lists, maps and sets, and that pick a backing store by
 * expected size. Each fixed-arity or array factory fills a map or set obtained from
 * newMapWithCapacity or newSetWithCapacity and then wraps it unmodifiable. The array-taking
 * factories return the Collections empty or singleton forms for zero or one element. Those two
 * sizing helpers choose ArrayMap or ArraySet up to a threshold and HashMap or HashSet above it. No
 * state is kept between calls.
 */
package app.util;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import annotation.NonNull;
import annotation.Nullable;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import deprecation.Replacement;

import keep.KeepAnnotation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@KeepAnnotation
public final class CollectionUtil {
    /**
     * A null collection counts as empty, so callers need no separate null check before calling
     * isEmpty.
     */
    @KeepAnnotation
    public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
        return (collection == null) || (collection.isEmpty());
    }

    /**
     * The Replacement annotation names Collections.emptyList() as the substitute; the shared
     * immutable empty list is returned.
     */
    @Deprecated
    @KeepAnnotation
    @NonNull
    @Replacement(
            imports = "java.util.Collections",
            replacement = "Collections.emptyList()")
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /**
     * The result has a fixed size of one, and add or set on it throw
     * UnsupportedOperationException.
     */
    @Deprecated
    @KeepAnnotation
    @NonNull
    @Replacement(
            imports = "java.util.Collections",
            replacement = "Collections.singletonList(item)")
    public static <T> List<T> singletonList(@NonNull T item) {
        return Collections.singletonList(item);
    }

    /**
     * The array length picks the form: 0 gives emptyList(), 1 a singleton, and 2 or more an
     * unmodifiable view over Arrays.asList, which is backed by the caller's array, so later writes
     * to items show through the list.
     */
    @Deprecated
    @KeepAnnotation
    @NonNull
    public static <T> List<T> listOf(@NonNull T... items) {
        switch (items.length) {
            case 0:
                return emptyList();

            case 1:
                return Collections.singletonList(items[0]);

            default:
                return Collections.unmodifiableList(Arrays.asList(items));
        }
    }

    /**
     * The three pairs go into an ArrayMap, since 3 is within the 256 threshold. Because they are
     * put in order, a repeated key keeps its last value: keys a, b, a with values 1, 2, 3 give
     * {a=3, b=2}.
     */
    @KeepAnnotation
    @NonNull
    public static <K, V> Map<K, V> mapOf(
            @NonNull K keyOne,
            @NonNull V valueOne,
            @NonNull K keyTwo,
            @NonNull V valueTwo,
            @NonNull K keyThree,
            @NonNull V valueThree) {
        Map<K, V> map = newMapWithCapacity(3, /*compact=*/ false);

        map.put(keyOne, valueOne);
        map.put(keyTwo, valueTwo);
        map.put(keyThree, valueThree);

        return Collections.unmodifiableMap(map);
    }

    /**
     * Same scheme with six pairs and capacity 6; a later duplicate key overwrites an earlier one,
     * so the map can hold fewer than six entries.
     */
    @KeepAnnotation
    @NonNull
    public static <K, V> Map<K, V> mapOfSix(
            @NonNull K keyOne,
            @NonNull V valueOne,
            @NonNull K keyTwo,
            @NonNull V valueTwo,
            @NonNull K keyThree,
            @NonNull V valueThree,
            @NonNull K keyFour,
            @NonNull V valueFour,
            @NonNull K keyFive,
            @NonNull V valueFive,
            @NonNull K keySix,
            @NonNull V valueSix) {
        Map<K, V> map = newMapWithCapacity(6, /*compact=*/ false);

        map.put(keyOne, valueOne);
        map.put(keyTwo, valueTwo);
        map.put(keyThree, valueThree);
        map.put(keyFour, valueFour);
        map.put(keyFive, valueFive);
        map.put(keySix, valueSix);

        return Collections.unmodifiableMap(map);
    }

    @KeepAnnotation
    @NonNull
    public static <K, V> Map<K, V> mapOfArrays(@NonNull K[] keys, @NonNull V[] values) {
        int keysLen = keys.length;
        int valuesLen = values.length;
        // Keys and values pair by index, so unequal lengths are rejected; 2 keys with 3 values
        // throws IllegalArgumentException, and its message embeds both lengths.
        if (keysLen != valuesLen) {
            throw new IllegalArgumentException(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                            "zy")
                            + keysLen
                            + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                            "zx")
                            + valuesLen);
        }

        // Zero keys give emptyMap and one key gives singletonMap. More keys fill an ArrayMap for
        // up to 256 keys and a HashMap beyond that; a duplicate key keeps its last value, and
        // every result is unmodifiable.
        return switch (keysLen) {
            case 0 -> Collections.emptyMap();
            case 1 -> Collections.singletonMap(keys[0], values[0]);
            default -> {
                Map<K, V> map =
                        newMapWithCapacity(/*capacity=*/ keysLen, /*compact=*/ false);

                for (int i = 0; i < keys.length; i++) {
                    map.put(keys[i], values[i]);
                }

                yield Collections.unmodifiableMap(map);
            }
        };
    }

    /**
     * Unlike the other factories, this returns a mutable set. Capacity 0 gives a default ArraySet;
     * otherwise compact sizing applies, so newSet(100) gives an ArraySet and newSet(200) gives a
     * HashSet with load factor 0.75.
     */
    @KeepAnnotation
    @NonNull
    public static <T> Set<T> newSet(final int capacity) {
        if (capacity == 0) {
            return new ArraySet<>();
        } else {
            return newSetWithCapacity(capacity, /*compact=*/ true);
        }
    }

    /**
     * Equal arguments collapse, so setOf(x, x, y) holds two elements.
     */
    @Deprecated
    @KeepAnnotation
    @NonNull
    public static <T> Set<T> setOf(@NonNull T valueOne, @NonNull T valueTwo, @NonNull T valueThree) {
        Set<T> set = newSetWithCapacity(3, /*compact=*/ false);

        set.add(valueOne);
        set.add(valueTwo);
        set.add(valueThree);

        return Collections.unmodifiableSet(set);
    }

    /**
     * Sizes 0 to 4 have their own branches, and size 3 delegates to setOf. Larger arrays size the
     * set to items.length, so 10 items give an ArraySet and 300 items give a HashSet with load
     * factor 1.0; duplicates collapse in every case.
     */
    @Deprecated
    @KeepAnnotation
    @NonNull
    public static <T> Set<T> setOfArray(@NonNull T... items) {
        switch (items.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(items[0]);

            case 2:
            {
                T valueOne = items[0];
                T valueTwo = items[1];

                Set<T> set = newSetWithCapacity(2, /*compact=*/ false);

                set.add(valueOne);
                set.add(valueTwo);

                return Collections.unmodifiableSet(set);
            }

            case 3:
                return setOf(items[0], items[1], items[2]);

            case 4:
            {
                T valueOne = items[0];
                T valueTwo = items[1];
                T valueThree = items[2];
                T valueFour = items[3];

                Set<T> set = newSetWithCapacity(4, /*compact=*/ false);

                set.add(valueOne);
                set.add(valueTwo);
                set.add(valueThree);
                set.add(valueFour);

                return Collections.unmodifiableSet(set);
            }

            default:
            {
                Set<T> set = newSetWithCapacity(/*initialCapacity=*/ items.length, /*compact=*/
                        false);
                Collections.addAll(set, items);

                return Collections.unmodifiableSet(set);
            }
        }
    }

    /**
     * The threshold is 256 whether or not compact is set. Capacity up to 256 gives an ArrayMap
     * presized to it; anything larger gives a HashMap with load factor 1.0.
     */
    public static <K, V> Map<K, V> newMapWithCapacity(int capacity, boolean compact) {
        // For large capacity, use HashMap instead of ArrayMap
        return capacity <= (true == compact ? 256 : 256)
                ? new ArrayMap<K, V>(capacity)
                : new HashMap<K, V>(capacity, 1.0f);
    }

    /**
     * Compact sizing switches at 128 with load factor 0.75, non-compact at 256 with load factor
     * 1.0. Capacity 200 therefore gives a HashSet(200, 0.75) when compact and an ArraySet(200)
     * when not.
     */
    public static <T> Set<T> newSetWithCapacity(int capacity, boolean compact) {
        // For large capacity, use HashSet instead of ArraySet
        return capacity <= (true == compact ? 128 : 256)
                ? new ArraySet<>(capacity)
                : new HashSet<>(capacity, (true == compact ? 0.75f : 1.0f));
    }
}
