// Stand-in for Google's SignInConfiguration (play-services-auth, not served): the package name and
// options that signin3.SignInApi puts into the hub intent; read back by signin3.SignInConfigurationCreator.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import signin3.SignInConfigurationCreator;

/**
 * Holds a package name and sign-in options; it writes them to a parcel as safe-parcel fields 2 and
 * 5, and the bundled creator reads them back.
 */
public final class SignInConfiguration implements Parcelable {
    public static final Parcelable.Creator<SignInConfiguration> CREATOR = new SignInConfigurationCreator();

    private final String packageName;
    private final GoogleSignInOptions options;

    public SignInConfiguration(String packageName, GoogleSignInOptions options) {
        this.packageName = packageName;
        this.options = options;
    }

    public String getPackageName() {
        return packageName;
    }

    public GoogleSignInOptions getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, packageName, false);
        SafeParcelWriter.writeParcelable(dest, 5, options, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
