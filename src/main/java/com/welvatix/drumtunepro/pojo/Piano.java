/*
 * Wraps a JSON data array of PianoModel entries for Gson. data stays null when the key is absent.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Piano {

    @SerializedName("data")
    @Expose
    private List<PianoModel> data = null;

    public List<PianoModel> getData() {
        return data;
    }

    public void setData(List<PianoModel> data) {
        this.data = data;
    }

}
