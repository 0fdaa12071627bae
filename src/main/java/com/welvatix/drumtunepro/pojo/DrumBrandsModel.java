package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A drum brand with its series, as the drum-brands route sends it. */
public class DrumBrandsModel {
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("logo")
    public String logo;
    @SerializedName("series")
    public List<DrumSeries> series;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<DrumSeries> getSeries() {
        return series;
    }

    public void setSeries(List<DrumSeries> series) {
        this.series = series;
    }
}
