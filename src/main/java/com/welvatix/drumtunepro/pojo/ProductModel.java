/*
 * Holds one product record parsed by Gson, with each annotated field bound to the snake_case JSON
 * key in its @SerializedName. Two local flags, isDownloaded and isDefault, sit among the mapped
 * fields and start false. The fields are public and also wrapped by plain getters and setters, so
 * direct access and the accessors share the same storage, and nothing checks the values.
 * Implementing Serializable lets the whole object, flags included, pass through Java object
 * serialization.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductModel implements java.io.Serializable {

    @SerializedName("color")
    @Expose
    public String color;
    /**
     * Timestamps stay as the raw strings the JSON carried. Nothing here parses them, so their
     * format is whatever the source sent.
     */
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Diameter is kept as text, so a numeric comparison needs the caller to parse it first.
     */
    @SerializedName("diameter")
    @Expose
    public String diameter;
    /**
     * Ids, price, quantity and version use boxed types, so a key that is absent or null in the
     * JSON leaves the field null rather than zero. Unboxing such a value, as in int q =
     * getQuantity(), then throws NullPointerException.
     */
    @SerializedName("drum_type_id")
    @Expose
    public Integer drumTypeId;
    @SerializedName("expansion_pack_id")
    @Expose
    public Integer expansionPackId;
    @SerializedName("gallery_image")
    @Expose
    public String galleryImage;
    @SerializedName("head_image")
    @Expose
    public String headImage;
    @SerializedName("head_type_id")
    @Expose
    public Integer headTypeId;
    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * These flags are strings, not booleans. Gson's string adapter stores a JSON true as the text
     * "true", so callers compare text.
     */
    @SerializedName("is_in_pack")
    @Expose
    public String isInPack;
    @SerializedName("is_product")
    @Expose
    public String isProduct;

    public boolean isDownloaded = false;
    public boolean isDefault = false;

    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("perspective_image")
    @Expose
    public String perspectiveImage;
    @SerializedName("price")
    @Expose
    public Double price;
    @SerializedName("product_brand_id")
    @Expose
    public Integer productBrandId;
    @SerializedName("product_id")
    @Expose
    public Integer productId;
    @SerializedName("quantity")
    @Expose
    public Integer quantity;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("supporting_image")
    @Expose
    public String supportingImage;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    /**
     * Stored as a 32-bit float, so a value like 1.1 is held as the nearest float, and 1.1f == 1.1
     * is false. Compare versions with that in mind.
     */
    @SerializedName("version")
    @Expose
    public Float version;

    /**
     * Getters return the field exactly as stored, null included. For example, getPrice() on a
     * record parsed without a price key returns null.
     */
    public String getColor() {
        return color;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getDiameter() {
        return diameter;
    }

    public Integer getDrumTypeId() {
        return drumTypeId;
    }

    public Integer getExpansionPackId() {
        return expansionPackId;
    }

    public String getGalleryImage() {
        return galleryImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    public Integer getHeadTypeId() {
        return headTypeId;
    }

    public Integer getId() {
        return id;
    }

    public String getIsInPack() {
        return isInPack;
    }

    public String getIsProduct() {
        return isProduct;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPerspectiveImage() {
        return perspectiveImage;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getProductBrandId() {
        return productBrandId;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public String getSupportingImage() {
        return supportingImage;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Float getVersion() {
        return version;
    }

    /**
     * Setters overwrite the field with no validation, and assigning the public field directly has
     * the same effect.
     */
    public void setColor(String color) {
        this.color = color;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiameter(String diameter) {
        this.diameter = diameter;
    }

    public void setDrumTypeId(Integer drumTypeId) {
        this.drumTypeId = drumTypeId;
    }

    public void setExpansionPackId(Integer expansionPackId) {
        this.expansionPackId = expansionPackId;
    }

    public void setGalleryImage(String galleryImage) {
        this.galleryImage = galleryImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setHeadTypeId(Integer headTypeId) {
        this.headTypeId = headTypeId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsInPack(String isInPack) {
        this.isInPack = isInPack;
    }

    public void setIsProduct(String isProduct) {
        this.isProduct = isProduct;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerspectiveImage(String perspectiveImage) {
        this.perspectiveImage = perspectiveImage;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductBrandId(Integer productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportingImage(String supportingImage) {
        this.supportingImage = supportingImage;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVersion(Float version) {
        this.version = version;
    }

}
