// Stand-in for CredentialPickerConfig of the Credentials API (play-services-auth, not served): how the
// account picker shows (add-account button, cancel button, prompt).
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes the safe-parcel form with field ids 1 to 3, skipping unknown ids; unlike the
 * library class, it takes its values through a public constructor instead of a Builder and has no
 * getters.
 */
public class CredentialPickerConfig implements Parcelable {
    public static final Parcelable.Creator<CredentialPickerConfig> CREATOR = new Parcelable.Creator<CredentialPickerConfig>() {
        @Override
        public CredentialPickerConfig createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean showAddAccount = false;
            boolean showCancel = false;
            int prompt = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        showAddAccount = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 2:
                        showCancel = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        prompt = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new CredentialPickerConfig(showAddAccount, showCancel, prompt);
        }

        @Override
        public CredentialPickerConfig[] newArray(int size) {
            return new CredentialPickerConfig[size];
        }
    };

    private final boolean showAddAccount;
    private final boolean showCancel;
    private final int prompt;

    public CredentialPickerConfig(boolean showAddAccount, boolean showCancel, int prompt) {
        this.showAddAccount = showAddAccount;
        this.showCancel = showCancel;
        this.prompt = prompt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, showAddAccount);
        SafeParcelWriter.writeBoolean(dest, 2, showCancel);
        SafeParcelWriter.writeInt(dest, 3, prompt);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
