/*
 * Orders strings by their position in RequestConfiguration.contentRatingOrder.
 */
package app.ads;

import java.util.Comparator;
import java.util.List;

public final class AdStringComparator implements Comparator {
    public static final AdStringComparator INSTANCE = new AdStringComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        List list = app.ads2.RequestConfiguration.contentRatingOrder;
        // Unlisted strings get index -1, so they sort before every listed one, and two unlisted
        // strings compare equal.
        return list.indexOf(str) - list.indexOf(str2);
    }
}
