/*
 * Describes one drum kit as mapped from JSON, with public fields for its catalog data and the list
 * of DranoRaModel drums it contains. drums and serverKitId carry no Gson annotations, so they are
 * filled in code, or only by a Gson instance that does not require @Expose.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field type added here must be Serializable too, including DranoRaModel in
 * drums.
 */
public class KitModel implements Serializable {


    @SerializedName("KitID")
    @Expose
    public Integer kitID;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Desc")
    @Expose
    public String desc;
    @SerializedName("Brand")
    @Expose
    public String brand;

    @SerializedName("BrandID")
    @Expose
    public Integer brandID;
    @SerializedName("Series")
    @Expose
    public String series;
    @SerializedName("SeriesID")
    @Expose
    public Integer seriesID;
    /**
     * The JSON keys Category and SubCategory bind to the integer fields catId and subCatId.
     */
    @SerializedName("Category")
    @Expose
    public Integer catId;
    @SerializedName("SubCategory")
    @Expose
    public Integer subCatId;
    @SerializedName("SortIndex")
    @Expose
    public Integer sortIndex;


    @SerializedName("app_user_id")
    @Expose
    public Integer appUserId;


    @SerializedName("intervals")
    @Expose
    public String intervals;



    public List<DranoRaModel> drums;
    /**
     * A primitive int, so it reads 0 when never assigned, not null.
     */
    public  int serverKitId;

    @SerializedName("identifier")
    @Expose
    public String identifier ;

    @SerializedName("price")
    @Expose
    public Integer price;

    /**
     * kit_id binds here while KitID binds to kitID, so these are two distinct fields.
     */
    @SerializedName("kit_id")
    @Expose
    public Integer kitId;

    @SerializedName("isCollapsed")
    @Expose
    public Integer isCollapsed;

    @SerializedName("isCustom")
    @Expose
    public Integer isCustom;
}
