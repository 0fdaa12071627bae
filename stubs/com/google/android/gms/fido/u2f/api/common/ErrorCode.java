// Stand-in for play-services-fido's com.google.android.gms.fido.u2f.api.common.ErrorCode (not served):
// the U2F error codes, parcelled as one bare int, which is how app.fido.ErrorCodeCreator reads them.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.ErrorCodeCreator;

/**
 * Each constant parcels as its bare int code; toErrorCode throws IllegalArgumentException for any
 * int outside 0 to 5.
 */
public enum ErrorCode implements Parcelable {
    OK(0),
    OTHER_ERROR(1),
    BAD_REQUEST(2),
    CONFIGURATION_UNSUPPORTED(3),
    DEVICE_INELIGIBLE(4),
    TIMEOUT(5);

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ErrorCode> CREATOR = new ErrorCodeCreator();

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ErrorCode toErrorCode(int code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        throw new IllegalArgumentException("Unknown error code " + code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
    }
}
