/*
 * Static wrappers over AdSize. They read width and height, create plain or labelled sizes, and
 * build fixed or flexible sizes by setting the matching flag together with a height value. The
 * three flag queries pass straight through to AdSize.
 */
package app.ads2;

import app.util.ExposedApi;

/**
 *
 * Acceso estático a valores y opciones de AdSize.
 *
 *
 */
@ExposedApi
public final class AdSizeFactory {
    public static int getWidth(AdSize adSize){return adSize.widthValue();}
    public static int getHeight(AdSize adSize){return adSize.heightValue();}
    public static AdSize createSize(int width, int height, String text){return new AdSize(width, height, text);}
    /**
     * The given height is stored twice, once as the ordinary height and once as the fixed height;
     * createFlexible does the same with the flexible height.
     */
    public static AdSize createFixed(int width, int height){
        AdSize adSize = new AdSize(width, height);
        adSize.setFixed(true);
        adSize.setFixedHeight(height);
        return adSize;
    }
    public static AdSize createFlexible(int width, int height){
        AdSize adSize = new AdSize(width, height);
        adSize.setFlexible(true);
        adSize.setFlexibleHeight(height);
        return adSize;
    }
    public static boolean isFluid(AdSize adSize){return adSize.hasFluidFlag();}
    public static boolean isAutoHeight(AdSize adSize){return adSize.hasAutoHeightFlag();}
    public static boolean isFullWidth(AdSize adSize){return adSize.hasFullWidthFlag();}
}
