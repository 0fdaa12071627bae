/*
 * Keeps three parallel lists of labels, primary values and secondary values, sorted ascending by
 * primary value and then by secondary value. insertSorted returns the builder so calls can chain,
 * build passes the builder to Histogram, and the static accessors expose the lists.
 */
package app.webview;

import java.util.ArrayList;
import java.util.List;

public final class SortedEntryBuilder {
    public final List labels = new ArrayList();
    public final List secondaryValues = new ArrayList();
    public final List primaryValues = new ArrayList();

    public final SortedEntryBuilder insertSorted(String label, double primary, double secondary) {
        int index;
        for (index = 0; index < this.labels.size(); index++) {
            double existingPrimary = ((Double)this.primaryValues.get(index)).doubleValue();
            double existingSecondary = ((Double)this.secondaryValues.get(index)).doubleValue();
            // The scan stops at the first entry that sorts after the new one, so equal entries
            // keep insertion order: adding (a, 1.0, 5.0) then (b, 1.0, 5.0) gives a, b, and adding
            // (c, 1.0, 2.0) afterwards puts c before both.
            if (primary < existingPrimary || (existingPrimary == primary && secondary < existingSecondary)) {
                break;
            }
        }
        // All three lists get the same index, so position i refers to one entry in each list.
        this.labels.add(index, label);
        this.primaryValues.add(index, Double.valueOf(primary));
        this.secondaryValues.add(index, Double.valueOf(secondary));
        return this;
    }

    public final Histogram build() {
        return new Histogram(this, null);
    }

    public static List getSecondaryValues(SortedEntryBuilder builder) {
        return builder.secondaryValues;
    }

    public static List getPrimaryValues(SortedEntryBuilder builder) {
        return builder.primaryValues;
    }

    public static List getLabels(SortedEntryBuilder builder) {
        return builder.labels;
    }
}
