/*
 * Wraps a trial-verification reply: the Promo_BaseResponse fields plus a data object carrying the
 * trial and verification values.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseVerifyTrialResponse extends Promo_BaseResponse {
    @SerializedName("data")
    @Expose
    public BaseDataVerifyResponse data;
}
