/*
 * Finds possibly several QR-style codes in one image. MultiFinderPatternDetector scans for
 * finder-pattern triplets, and the inherited Detector turns each triplet into a DetectorResult,
 * dropping any triplet it cannot process.
 */
package barcode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

/**
 * Finds every candidate set of finder patterns in the image and returns a result for each
 * candidate that could be processed.
 */
public final class MultiBarcodeReader extends Detector {

    public static final DetectorResult[] EMPTY_RESULTS = new DetectorResult[0];

    public MultiBarcodeReader(BitMatrix image) {
        super(image);
    }

    /**
     * Hints may be null; then no callback is passed on and the scan runs without TRY_HARDER.
     */
    public DetectorResult[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        BitMatrix image = getImage();
        ResultPointCallback resultPointCallback =
                hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        FinderPatternInfo[] info =
                new MultiFinderPatternDetector(image, resultPointCallback).detectMultiple(hints);
        // Having no candidates at all is reported as NotFoundException, unlike the case below
        // where candidates exist but every one fails.
        if (info.length == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        List<DetectorResult> resultList = new ArrayList<>();
        for (FinderPatternInfo infoItem : info) {
            // A ReaderException from one triplet discards only that triplet, so one bad candidate
            // does not hide the others.
            try {
                resultList.add(processFinderPatternInfo(infoItem));
            } catch (ReaderException re) {
                // candidates that cannot be processed are skipped
            }
        }
        // When candidates existed but none could be processed, this returns the shared empty array
        // instead of throwing.
        if (resultList.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return resultList.toArray(new DetectorResult[resultList.size()]);
        }
    }

}
