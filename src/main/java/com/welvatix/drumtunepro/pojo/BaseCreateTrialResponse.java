/*
 * Wraps a trial-creation reply: the fields inherited from Promo_BaseResponse plus a data object
 * holding requestIdentifier.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseCreateTrialResponse extends Promo_BaseResponse {
    @SerializedName("data")
    @Expose
    public BaseDataTrialResponse data;
}
