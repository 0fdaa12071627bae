/*
 * Extends BaseResponse with a payload under the JSON key data, parsed into UserAttributes and
 * exposed through getAttributes and setAttributes.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAddPurchaseResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private UserAttributes data;

    public UserAttributes getAttributes() {
        return data;
    }

    public void setAttributes(UserAttributes data) {
        this.data = data;
    }

}
