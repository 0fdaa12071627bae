/*
 * Holds the data body of a trial-creation reply, a single requestIdentifier string read by Gson.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseDataTrialResponse {
    @SerializedName("requestIdentifier")
    @Expose
    public String requestIdentifier;
}
