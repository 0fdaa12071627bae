/*
 * Holds two link-kind string constants, "url" and "local", kept by annotation.
 */
package app.selmeria;

import annotations.NonNull;
import keep.KeepAnnotation;

@KeepAnnotation
public final class LinkTypes {

    @KeepAnnotation @NonNull public static final String URL = "url";
    @KeepAnnotation @NonNull public static final String LOCAL = "local";
}
