/*
 * Holds one address entry for an app user, mapped by Gson from keys prefixed addresses_ plus
 * app_user_id, and renders itself as JSON text.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAddress {

    @SerializedName("addresses_state")
    @Expose
    public String addressesState;
    @SerializedName("addresses_id")
    @Expose
    public Integer addressesId;
    @SerializedName("addresses_lastname")
    @Expose
    public String addressesLastname;
    @SerializedName("addresses_firstname")
    @Expose
    public String addressesFirstname;
    @SerializedName("addresses_country")
    @Expose
    public String addressesCountry;
    @SerializedName("addresses_city")
    @Expose
    public String addressesCity;
    @SerializedName("addresses_address_two")
    @Expose
    public String addressesAddressTwo;
    @SerializedName("addresses_address_one")
    @Expose
    public String addressesAddressOne;
    @SerializedName("app_user_id")
    @Expose
    public Integer appUserId;

    @SerializedName("addresses_zip")
    @Expose
    public String addressesZip;


    @Override
    public String toString() {
        return new Gson().toJson(this);
    }


}
