/*
 * Declares an asynchronous Task-based token fetch, with a flag to force a refresh, and a nullable
 * identifier getter.
 */
package app.installations;

import com.google.android.gms.tasks.Task;

import auth.credentials.ParsedToken;

import nullness.NonNull;
import nullness.Nullable;

import keep.KeepAnnotation;

@KeepAnnotation
public interface InstallationsApi {
    @KeepAnnotation
    @NonNull
    Task<ParsedToken> getAuthToken(boolean forceRefresh);

    @KeepAnnotation
    @Nullable
    String getFid();
}
