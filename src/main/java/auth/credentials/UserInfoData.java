/*
 * Read-only view of one user's identity at a provider: uid and provider identifier are declared
 * non-null, while the name and photo values may be null.
 */
package auth.credentials;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface UserInfoData {

    @NonNull
    String getProviderIdentifier();

    @Nullable
    String getProviderName();

    @Nullable
    String getDisplayNameOrNull();

    @NonNull
    String getUid();

    @Nullable
    Uri getPhotoUri();

    @Nullable
    String getPhotoUrl();

    boolean isEmailVerified();
}
