/*
 * Holds a user's id, user name, email and first and last names, and lets Android pass them between
 * components as a Parcel. writeToParcel writes the five strings in a fixed order, and the Parcel
 * constructor, called through CREATOR, reads them back.
 */
package com.welvatix.drumtunepro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DtpUser implements Parcelable{
    public String userId;
    public String userName;
    public String email;
    public String firstName;
    public String lastName;

    public DtpUser() { }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
        parcel.writeString(userName);
        parcel.writeString(email);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
    }

    /**
     * Reads must match the order in writeToParcel exactly, or one value lands in another field,
     * such as the email in userName.
     */
    public DtpUser(Parcel parcel) {
        userId = parcel.readString();
        userName = parcel.readString();
        email = parcel.readString();
        firstName= parcel.readString();
        lastName = parcel.readString();
    }

    public static final Creator<DtpUser> CREATOR = new Creator<DtpUser>() {
        @Override
        public DtpUser createFromParcel(Parcel in ) {
            return new DtpUser(in );
        }

        @Override
        public DtpUser[] newArray(int size) {
            return new DtpUser[size];
        }
    };
}
