/*
 * Carries a status and a message, where the status field reads the JSON key statusCode.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promo_BaseResponse {

    @Expose
    @SerializedName("statusCode")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

}
