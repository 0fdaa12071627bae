/*
 * Fixed string keys and one action name for intents and bundles, covering an error code, a network
 * to use, image loading and its URI, a result receiver and a priority.
 */
package app.selmeria;

import annotation.NonNull;
import keep.KeepAnnotation;

@KeepAnnotation
public final class IntentExtras {
    @KeepAnnotation @NonNull public static final String ERROR_CODE_EXTRA = "gms_error_code";
    @KeepAnnotation @NonNull public static final String NETWORK_TO_USE_EXTRA = "networkToUse";
    @KeepAnnotation @NonNull public static final String LOAD_IMAGE_ACTION = "com.google.android.gms.common.images.LOAD_IMAGE";
    @KeepAnnotation @NonNull public static final String IMAGE_URI_EXTRA = "com.google.android.gms.extras.uri";
    @KeepAnnotation @NonNull public static final String RESULT_RECEIVER_EXTRA = "com.google.android.gms.extras.resultReceiver";
    @KeepAnnotation @NonNull public static final String PRIORITY_EXTRA = "com.google.android.gms.extras.priority";
}
