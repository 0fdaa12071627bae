/*
 * Describes a banner size as a width, a height and a format string. The format string alone drives
 * hashCode and toString, while equals also compares both dimensions. The constructors reject
 * negative widths or heights except the full-width, auto-height and fluid markers. The fixed and
 * flexible flags and heights can be changed after construction and take no part in equality.
 */
package app.ads2;

/**
 * Width and height of a banner in dp. A width of -1 means full width, a height of -2 automatic
 * height; FLUID and INVALID are markers rather than real sizes.
 */
public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public static final AdSize k = new AdSize(320, 50, "320x50_mb");
    public static final AdSize l = new AdSize(468, 60, "468x60_as");
    public static final AdSize m = new AdSize(320, 100, "320x100_as");
    public static final AdSize n = new AdSize(728, 90, "728x90_as");
    public static final AdSize o = new AdSize(300, 250, "300x250_as");
    public static final AdSize p = new AdSize(160, 600, "160x600_as");
    public static final AdSize q = new AdSize(FULL_WIDTH, AUTO_HEIGHT, "smart_banner");
    public static final AdSize r = new AdSize(-3, -4, "fluid");
    public static final AdSize u = new AdSize(50, 50, "50x50_mb");
    public static final AdSize BANNER = k;
    public static final AdSize FLUID = r;
    public static final AdSize INVALID = new AdSize(0, 0, "invalid");

    private final int width;
    private final int height;
    private final String format;
    private boolean fixed;
    private boolean flexible;
    private int fixedHeight;
    private int flexibleHeight;

    public AdSize(int width, int height) {
        // The two-argument form derives the format string, e.g. (FULL_WIDTH, AUTO_HEIGHT) gives
        // "FULLxAUTO_as", and (320, 50) gives "320x50_as", so new AdSize(320, 50) does not equal
        // BANNER, whose format is "320x50_mb".
        this(width, height, (width == FULL_WIDTH ? "FULL" : String.valueOf(width)) + "x"
                + (height == AUTO_HEIGHT ? "AUTO" : String.valueOf(height)) + "_as");
    }

    public AdSize(int width, int height, String format) {
        // A width of -3 passes here with any height, but hasFluidFlag is true only when the height
        // is also -4; any other negative value, such as -5, throws.
        if (width < 0 && width != FULL_WIDTH && width != -3) {
            throw new IllegalArgumentException("Invalid width for AdSize: " + width);
        }
        if (height < 0 && height != AUTO_HEIGHT && height != -4) {
            throw new IllegalArgumentException("Invalid height for AdSize: " + height);
        }
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public int widthValue() {
        return width;
    }

    public int heightValue() {
        return height;
    }

    public boolean hasFullWidthFlag() {
        return width == FULL_WIDTH;
    }

    public boolean hasAutoHeightFlag() {
        return height == AUTO_HEIGHT;
    }

    public boolean hasFluidFlag() {
        return width == -3 && height == -4;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setFixedHeight(int height) {
        this.fixedHeight = height;
    }

    public void setFlexible(boolean flexible) {
        this.flexible = flexible;
    }

    public void setFlexibleHeight(int height) {
        this.flexibleHeight = height;
    }

    public boolean isFixed() {
        return fixed;
    }

    public boolean isFlexible() {
        return flexible;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        // Matching formats are required too, so two sizes with the same width and height but
        // different format strings are unequal; hashCode uses only the format, so equal sizes
        // always hash alike.
        return width == size.width && height == size.height && format.equals(size.format);
    }

    @Override
    public int hashCode() {
        return format.hashCode();
    }

    @Override
    public String toString() {
        return format;
    }
}
