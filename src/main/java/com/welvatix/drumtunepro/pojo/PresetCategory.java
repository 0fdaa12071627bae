package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A preset-kit category with its sub-categories, as listed by kit-categories.
 */
public class PresetCategory {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("items")
    @Expose
    public List<PresetSubCategory> items;
}
