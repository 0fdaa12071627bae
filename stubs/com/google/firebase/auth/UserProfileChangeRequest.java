// Stand-in for UserProfileChangeRequest of Firebase Auth (firebase-auth, not served).
package com.google.firebase.auth;

/**
 * Only the display name can be read back; Firebase Auth's class also gives getPhotoUri.
 */
public class UserProfileChangeRequest {
    private final String displayName;
    private final String photoUri;
    private final boolean deleteDisplayName;
    private final boolean deletePhotoUri;

    public UserProfileChangeRequest(String displayName, String photoUri, boolean deleteDisplayName, boolean deletePhotoUri) {
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.deleteDisplayName = deleteDisplayName;
        this.deletePhotoUri = deletePhotoUri;
    }

    public String getDisplayName() {
        return displayName;
    }
}
