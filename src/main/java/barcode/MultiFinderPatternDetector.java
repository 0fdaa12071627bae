package barcode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

/**
 * <p>In contrast to {@link FinderPatternFinder}, this class returns an array of all possible
 * code locations in the image.</p>
 *
 * <p>Use the TRY_HARDER hint to ask for a more thorough detection.</p>
 */
public final class MultiFinderPatternDetector extends FinderPatternFinder {

    public static final float MIN_SUM_RATIO = 9.0f;
    public static final float MAX_SUM_RATIO = 180.0f;
    public static final float SIZE_RATIO_TOLERANCE = 0.05f;
    public static final float SIZE_DIFF_TOLERANCE = 0.5f;

    public static final FinderPatternInfo[] EMPTY_RESULTS = new FinderPatternInfo[0];

    public MultiFinderPatternDetector(BitMatrix image) {
        super(image);
    }

    public MultiFinderPatternDetector(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    public FinderPatternInfo[] detectMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        BitMatrix image = getImage();
        int maxI = image.getHeight();
        int maxJ = image.getWidth();
        // Rows are skipped in proportion to the image height, but never fewer than 3
        int iSkip = maxI * 3 / 388;
        if (iSkip < 3 || tryHarder) {
            iSkip = 3;
        }
        int[] stateCount = new int[5];
        for (int i = iSkip - 1; i < maxI; i += iSkip) {
            // Get a row of black/white values
            clearCounts(stateCount);
            int currentState = 0;
            for (int j = 0; j < maxJ; j++) {
                if (image.get(j, i)) {
                    // Black pixel
                    if ((currentState & 1) == 1) { // Counting white pixels
                        currentState++;
                    }
                    stateCount[currentState]++;
                } else { // White pixel
                    if ((currentState & 1) == 0) { // Counting black pixels
                        if (currentState == 4) { // A winner?
                            if (FinderPatternFinder.foundPatternCross(stateCount) && handlePossibleCenter(stateCount, i, j)) { // Yes
                                // Found one, start counting again
                                clearCounts(stateCount);
                                currentState = 0;
                            } else { // No, shift counts back by two
                                shiftCounts2(stateCount);
                                currentState = 3;
                            }
                        } else {
                            currentState++;
                            stateCount[currentState]++;
                        }
                    } else { // Counting white pixels
                        stateCount[currentState]++;
                    }
                }
            }
            if (FinderPatternFinder.foundPatternCross(stateCount)) {
                handlePossibleCenter(stateCount, i, maxJ);
            }
        }
        FinderPattern[][] triplets = findTriplets();
        List<FinderPatternInfo> results = new ArrayList<>();
        for (FinderPattern[] triplet : triplets) {
            ResultPoint.orderBestPatterns(triplet);
            results.add(new FinderPatternInfo(triplet));
        }
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return results.toArray(new FinderPatternInfo[results.size()]);
        }
    }

    // Returns every set of three patterns with similar module sizes that form a right isosceles triangle.
    public final FinderPattern[][] findTriplets() throws NotFoundException {
        List<FinderPattern> foundPatterns = getPossibleCenters();
        int max = foundPatterns.size();
        if (max < 3) { // Not enough to find triplet.
            throw NotFoundException.getNotFoundInstance();
        }
        if (max == 3) {
            return new FinderPattern[][]{{foundPatterns.get(0), foundPatterns.get(1), foundPatterns.get(2)}};
        }
        // Sort by estimated module size, largest first
        Collections.sort(foundPatterns, new ModuleSizeComparator());
        List<FinderPattern[]> results = new ArrayList<>();
        for (int i1 = 0; i1 < max - 2; i1++) {
            final FinderPattern p1 = foundPatterns.get(i1);
            if (p1 == null) {
                continue;
            }
            for (int i2 = i1 + 1; i2 < max - 1; i2++) {
                final FinderPattern p2 = foundPatterns.get(i2);
                if (p2 == null) {
                    continue;
                }
                // Compare the size:
                final float estimatedModuleCount1 = (p1.getEstimatedModuleSize() - p2.getEstimatedModuleSize())
                        / Math.min(p1.getEstimatedModuleSize(), p2.getEstimatedModuleSize());
                if (Math.abs(p1.getEstimatedModuleSize() - p2.getEstimatedModuleSize()) > SIZE_DIFF_TOLERANCE &&
                        estimatedModuleCount1 >= SIZE_RATIO_TOLERANCE) {
                    // break, since comparator sort the modules by size.
                    break;
                }
                for (int i3 = i2 + 1; i3 < max; i3++) {
                    final FinderPattern p3 = foundPatterns.get(i3);
                    if (p3 == null) {
                        continue;
                    }
                    // Compare the size:
                    final float estimatedModuleCount2 = (p2.getEstimatedModuleSize() - p3.getEstimatedModuleSize())
                            / Math.min(p2.getEstimatedModuleSize(), p3.getEstimatedModuleSize());
                    if (Math.abs(p2.getEstimatedModuleSize() - p3.getEstimatedModuleSize()) > SIZE_DIFF_TOLERANCE &&
                            estimatedModuleCount2 >= SIZE_RATIO_TOLERANCE) {
                        // break, since comparator sort the modules by size.
                        break;
                    }
                    // By now, p1, p2 and p3 have similar module-sizes. And now we check if p1, p2 and p3 make right triangle or not.
                    final FinderPattern[] points = {p1, p2, p3};
                    ResultPoint.orderBestPatterns(points);
                    final FinderPatternInfo info = new FinderPatternInfo(points);
                    // Distances between all 3 pairs of vertices
                    final float dA = ResultPoint.distance(info.getTopLeft(), info.getBottomLeft());
                    final float dC = ResultPoint.distance(info.getTopRight(), info.getBottomLeft());
                    final float dB = ResultPoint.distance(info.getTopLeft(), info.getTopRight());
                    // The two legs must have a plausible length for the module size and be of similar length
                    float relativeAb = (dA + dB) / (2.0f * p1.getEstimatedModuleSize());
                    if (relativeAb > MAX_SUM_RATIO || relativeAb < MIN_SUM_RATIO ||
                            Math.abs((dA - dB) / Math.min(dA, dB)) >= .1f) {
                        continue;
                    }
                    // The third side must match the hypotenuse of a right triangle
                    float hypotenuse = (float) Math.sqrt((dA * dA) + (dB * dB));
                    if (Math.abs((dC - hypotenuse) / Math.min(dC, hypotenuse)) >= .1f) {
                        continue;
                    }
                    results.add(points);
                }
            }
        }
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            return results.toArray(new FinderPattern[results.size()][]);
        }
    }

    /**
     * <p>A comparator that orders FinderPatterns by their estimated module size, largest first.</p>
     */
    public static final class ModuleSizeComparator
            implements Serializable, Comparator<FinderPattern> {
        @Override
        public int compare(FinderPattern center1, FinderPattern center2) {
            double value = center2.getEstimatedModuleSize() - center1.getEstimatedModuleSize();
            return value < 0.0 ? -1 : value > 0.0 ? 1 : 0;
        }
    }

}
