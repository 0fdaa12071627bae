/*
 * Adds the user's attributes object, filled by Gson from the attributes key, to the status, error
 * and message fields inherited from BaseResponse.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthUserResponse extends BaseResponse {

    @SerializedName("attributes")
    @Expose
    private UserAttributes attributes;

    public UserAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(UserAttributes attributes) {
        this.attributes = attributes;
    }

}
