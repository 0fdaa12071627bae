package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A drum brand with its series, as the drum-brands route sends it. */
public class DrumBrandsModel {
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("drum_series")
    public ArrayList<DrumSeries> series;

    /** The id as text, as the brand pickers parse it. */
    public String getId() {
        return String.valueOf(id);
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ArrayList<DrumSeries> getDrumSeries() {
        return series;
    }

    public void setDrumSeries(ArrayList<DrumSeries> series) {
        this.series = series;
    }
}
