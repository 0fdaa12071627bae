package app.measurement;

import android.os.Bundle;

/**
 * Consent state for each ConsentType (granted, denied or unset) with the priority of the source
 * that set it. A lower priority value wins; -10 is the strongest source and 100 the default.
 */
public final class ConsentSettings {
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null, 100);
    public static final String GRANTED = "granted";
    public static final String DENIED = "denied";
    public final Boolean adStorage;
    public final Boolean analyticsStorage;
    public final int status;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int status) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
        this.status = status;
    }

    /** True when a source of priority candidate may replace one of priority current. */
    public static boolean isBetter(int candidate, int current) {
        return candidate <= current;
    }

    public static boolean hasPriority(int candidate, int current) {
        return isBetter(candidate, current);
    }

    private static Boolean readValue(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals(GRANTED)) {
            return Boolean.TRUE;
        }
        if (value.equals(DENIED)) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static ConsentSettings fromBundle(Bundle bundle, int status) {
        if (bundle == null) {
            return new ConsentSettings(null, null, status);
        }
        return new ConsentSettings(readValue(bundle.getString(ConsentType.AD_STORAGE.key())),
                readValue(bundle.getString(ConsentType.ANALYTICS_STORAGE.key())), status);
    }

    /** The first consent value in the bundle that is neither granted nor denied, or null. */
    public static String extractMarker(Bundle bundle) {
        for (ConsentType type : ConsentType.values()) {
            String value = bundle.getString(type.key());
            if (value != null && readValue(value) == null) {
                return value;
            }
        }
        return null;
    }

    private static Boolean fromChar(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }

    private static char toChar(Boolean value) {
        return value == null ? '-' : value ? '1' : '0';
    }

    /** Reads the form serialize writes; anything else gives unset values. */
    public static ConsentSettings parse(String serialized, int status) {
        if (serialized == null || serialized.length() != 2) {
            return new ConsentSettings(null, null, status);
        }
        return new ConsentSettings(fromChar(serialized.charAt(0)), fromChar(serialized.charAt(1)), status);
    }

    public static ConsentSettings fromString(String serialized, int status) {
        return parse(serialized, status);
    }

    public final String serialize() {
        return new String(new char[]{toChar(adStorage), toChar(analyticsStorage)});
    }

    public final String toConsentString() {
        return serialize();
    }

    public final String toDescriptor() {
        return serialize();
    }

    public final int getStatus() {
        return status;
    }

    public final int getLevel() {
        return status;
    }

    public final Boolean getPrimary() {
        return adStorage;
    }

    public final Boolean getSecondary() {
        return analyticsStorage;
    }

    private Boolean valueOf(ConsentType type) {
        return type == ConsentType.AD_STORAGE ? adStorage : analyticsStorage;
    }

    /** Unset counts as granted, as with no consent call at all. */
    public final boolean isGranted(ConsentType type) {
        Boolean value = valueOf(type);
        return value == null || value;
    }

    public final boolean hasConsent(ConsentType type) {
        return isGranted(type);
    }

    public final boolean isComplete() {
        return adStorage != null && analyticsStorage != null;
    }

    /** Values this one leaves unset are taken from other. */
    public final ConsentSettings merge(ConsentSettings other) {
        return new ConsentSettings(adStorage != null ? adStorage : other.adStorage,
                analyticsStorage != null ? analyticsStorage : other.analyticsStorage, status);
    }

    public final boolean isEquivalent(ConsentSettings other) {
        return serialize().equals(other.serialize());
    }

    /** True when one of the given types is granted here and denied in other. */
    public final boolean differsFor(ConsentSettings other, ConsentType... types) {
        for (ConsentType type : types) {
            if (isGranted(type) && !other.isGranted(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ConsentSettings && ((ConsentSettings) o).status == status && isEquivalent((ConsentSettings) o);
    }

    @Override
    public final int hashCode() {
        return serialize().hashCode() * 31 + status;
    }

    @Override
    public final String toString() {
        return serialize() + status;
    }
}
