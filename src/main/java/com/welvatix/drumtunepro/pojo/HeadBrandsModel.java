/*
 * Gson data holder for one drum-head brand, each field bound to its JSON key by SerializedName; a
 * key missing from the response leaves its field null.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.SerializedName;

/** A drum-head brand: its logo file and link. */
public class HeadBrandsModel {
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("logo")
    public String logo;
    /**
     * The key is brandLink in camel case, so a response sending brand_link would leave this field
     * null.
     */
    @SerializedName("brandLink")
    public String brandLink;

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

    public String getBrandLink() {
        return brandLink;
    }

    public void setBrandLink(String brandLink) {
        this.brandLink = brandLink;
    }
}
