/*
 * Gson data holder for one drum series; SerializedName binds each field to its JSON key, and the
 * public fields and the setters change the same values.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.SerializedName;

/** A series of a drum brand. */
public class DrumSeries {
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    /**
     * Links the series to its brand's id; it stays null when the key is absent.
     */
    @SerializedName("drum_brand_id")
    public Integer drumBrandId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDrumBrandId() {
        return drumBrandId;
    }

    public void setDrumBrandId(Integer drumBrandId) {
        this.drumBrandId = drumBrandId;
    }
}
