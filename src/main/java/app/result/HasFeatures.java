/*
 * Declares one accessor returning the array of available Feature objects.
 */
package app.result;

import com.google.android.gms.common.Feature;

import annotation.NonNull;
import keep.KeepAnnotation;

public interface HasFeatures {
    @NonNull
    @KeepAnnotation
    Feature[] getAvailableFeatures();
}
