/*
 * Holds request settings that can only be created through Builder, whose defaults leave both tags
 * at TAG_UNSPECIFIED, the rating null and the test-device list empty. build copies the builder's
 * list, and getTestDevices copies it again, so later builder edits and changes made by callers to
 * the returned list never reach a built configuration.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Settings that apply to every ad request of the app: child-directed and under-age tags (-1 when
 * unset), the maximum content rating and the test devices.
 */
public final class RequestConfiguration {
    public static final int TAG_UNSPECIFIED = -1;
    public static final String MAX_AD_CONTENT_RATING_UNSPECIFIED = "";
    public static final String MAX_AD_CONTENT_RATING_G = "G";
    public static final String MAX_AD_CONTENT_RATING_PG = "PG";
    public static final String MAX_AD_CONTENT_RATING_T = "T";
    public static final String MAX_AD_CONTENT_RATING_MA = "MA";

    /** Content ratings from the least to the most restrictive. */
    public static final List<String> contentRatingOrder = Collections.unmodifiableList(
            Arrays.asList(MAX_AD_CONTENT_RATING_MA, MAX_AD_CONTENT_RATING_T, MAX_AD_CONTENT_RATING_PG,
                    MAX_AD_CONTENT_RATING_G));

    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;
    private final List<String> testDeviceIds;

    private RequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDevices) {
        this.tagForChildDirectedTreatment = childDirected;
        this.tagForUnderAgeOfConsent = underAge;
        this.maxAdContentRating = maxRating;
        this.testDeviceIds = testDevices;
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    /**
     * getTreatmentTag and getConsentTag return the same fields as the two getters above.
     */
    public int getTreatmentTag() {
        return tagForChildDirectedTreatment;
    }

    public int getConsentTag() {
        return tagForUnderAgeOfConsent;
    }

    public String getMaxAdContentRating() {
        // A rating that was never set, or was set to null, is reported as the empty unspecified
        // value, so callers never receive null.
        return maxAdContentRating == null ? MAX_AD_CONTENT_RATING_UNSPECIFIED : maxAdContentRating;
    }

    public List<String> getTestDevices() {
        return new ArrayList<>(testDeviceIds);
    }

    public static final class Builder {
        private int tagForChildDirectedTreatment = TAG_UNSPECIFIED;
        private int tagForUnderAgeOfConsent = TAG_UNSPECIFIED;
        private String maxAdContentRating = null;
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder setTagForChildDirectedTreatment(int tag) {
            this.tagForChildDirectedTreatment = tag;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(int tag) {
            this.tagForUnderAgeOfConsent = tag;
            return this;
        }

        public Builder setMaxAdContentRating(String rating) {
            this.maxAdContentRating = rating;
            return this;
        }

        /**
         * Replaces rather than appends: the earlier list is cleared first, and a null list leaves
         * no devices instead of failing.
         */
        public Builder setTestDeviceIds(List<String> ids) {
            this.testDeviceIds.clear();
            if (ids != null) {
                this.testDeviceIds.addAll(ids);
            }
            return this;
        }

        public RequestConfiguration build() {
            // Copying here lets one builder be edited or built again without changing
            // configurations it has already produced.
            return new RequestConfiguration(tagForChildDirectedTreatment, tagForUnderAgeOfConsent,
                    maxAdContentRating, new ArrayList<>(testDeviceIds));
        }
    }
}
