/*
 * Maps one preset subcategory from snake_case JSON keys through Gson onto public fields.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PresetSubCategory  {

@SerializedName("id")
@Expose
public Integer id;
@SerializedName("kit_id")
@Expose
public Integer kitId;
@SerializedName("image")
@Expose
public String image;
/**
 * count is a String while identifiedCount is an Integer, so comparing the two requires parsing
 * count first.
 */
@SerializedName("count")
@Expose
public String count;
@SerializedName("name")
@Expose
public String name;
@SerializedName("identified_count")
@Expose
public Integer identifiedCount;
@SerializedName("created_at")
@Expose
public String createdAt;

}
