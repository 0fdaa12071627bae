/*
 * Holds the data body of a trial-verification reply; both flags arrive as strings, not booleans,
 * so callers must compare text.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseDataVerifyResponse{
    @SerializedName("isTrialActive")
    @Expose
    public String isTrialActive;
    @SerializedName("isVerified")
    @Expose
    public String isVerified;
    @SerializedName("trialStartedAt")
    @Expose
    public String trialStartAt;
}
