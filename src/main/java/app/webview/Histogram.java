/*
 * Counts values into labeled buckets whose bounds come from a SortedEntryBuilder, then reports
 * each bucket as a ScoreRecord with its count and its share of all recorded values.
 */
package app.webview;

import java.util.ArrayList;
import java.util.List;

public final class Histogram {
    public final String[] labels;
    public final double[] lowerBounds;
    public final double[] upperBounds;
    public final int[] counts;
    public int total;

    public Histogram(SortedEntryBuilder b, HistogramConfig h) {
        // Arrays are sized from the secondary values; the labels and primary values must have the
        // same length for record and toBuckets to stay in bounds.
        int length = SortedEntryBuilder.getSecondaryValues(b).size();
        labels = (String[]) SortedEntryBuilder.getLabels(b).toArray(new String[length]);
        upperBounds = toDoubleArray(SortedEntryBuilder.getSecondaryValues(b));
        lowerBounds = toDoubleArray(SortedEntryBuilder.getPrimaryValues(b));
        counts = new int[length];
        total = 0;
    }

    public static double[] toDoubleArray(List j) {
        double[] d = new double[j.size()];
        for (int i = 0; i < d.length; i++) {
            d[i] = ((Double) j.get(i)).doubleValue();
        }
        return d;
    }

    /**
     * Buckets are half-open, [lower, upper). Example: with lower bounds {0,10} and upper bounds
     * {10,20}, 10 counts only in bucket 1. A value of -5 hits no bucket but still raises total.
     * The early return assumes lower bounds ascend.
     */
    public void record(double d) {
        total++;
        for (int i = 0; i < lowerBounds.length; i++) {
            if (lowerBounds[i] <= d && d < upperBounds[i]) {
                counts[i] = counts[i] + 1;
            }
            if (d < lowerBounds[i]) {
                return;
            }
        }
    }

    public List toBuckets() {
        List<ScoreRecord> a = new ArrayList<>(labels.length);
        for (int i = 0; i < labels.length; i++) {
            a.add(new ScoreRecord(
                    labels[i],
                    lowerBounds[i],
                    upperBounds[i],
                    (double) counts[i] / (double) total,
                    counts[i]));
        }
        return a;
    }
}
