/*
 * Groups three nested image-size objects read from the JSON keys default, high and medium.
 */
package com.welvatix.drumtunepro.pojo.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thumbnails {

    @SerializedName("default")
    @Expose
    private Default _default;
    @SerializedName("high")
    @Expose
    private High high;
    @SerializedName("medium")
    @Expose
    private Medium medium;

    public Default getDefault() {
        return _default;
    }

    public High getHigh() {
        return high;
    }

    public Medium getMedium() {
        return medium;
    }

    public void setDefault(Default _default) {
        this._default = _default;
    }

    public void setHigh(High high) {
        this.high = high;
    }

    public void setMedium(Medium medium) {
        this.medium = medium;
    }

}
