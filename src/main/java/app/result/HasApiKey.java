/*
 * Declares one accessor returning the ApiKey typed by the options type O.
 */
package app.result;

import api.internal.ApiKey;
import annotation.NonNull;
import keep.KeepAnnotation;

public interface HasApiKey<O> {
    @NonNull
    @KeepAnnotation
    ApiKey<O> getApiKey();
}
