/*
 * Shared reply header for subclasses to extend; the hyphenated status-code key reaches the status
 * field only through its annotation.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("status-code")
    @Expose
    public String status;
    @SerializedName("error")
    @Expose
    public boolean error;
    @SerializedName("message")
    @Expose
    public String message;


}
