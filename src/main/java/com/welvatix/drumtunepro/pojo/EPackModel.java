/*
 * Describes one pack entry read by Gson, with its identifiers, brand link, name, text, image,
 * status and version. Every annotated field is public and also has a getter and setter.
 * isDownloaded is the only field without annotations or accessors.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPackModel {
@SerializedName("created_at")
@Expose
public String createdAt;
@SerializedName("description")
@Expose
public String description;
/**
 * Separate from packId and packNo; the three numbers come from different JSON keys and none is
 * computed from another.
 */
@SerializedName("id")
@Expose
public Integer id;
@SerializedName("image")
@Expose
public String image;
@SerializedName("is_push_sent")
@Expose
public Integer isPushSent;
@SerializedName("name")
@Expose
public String name;
@SerializedName("pack_id")
@Expose
public Integer packId;
@SerializedName("pack_no")
@Expose
public Integer packNo;
@SerializedName("product_brand_id")
@Expose
public Integer productBrandId;
@SerializedName("status")
@Expose
public String status;
/**
 * The field and its key are both spelled summery, so renaming the field means keeping the
 * annotation value unchanged.
 */
@SerializedName("summery")
@Expose
public String summery;
@SerializedName("updated_at")
@Expose
public String updatedAt;
/**
 * Boxed Double, so comparing versions needs a null check, since unboxing a missing value throws.
 */
@SerializedName("version")
@Expose
public Double version;
/**
 * Primitive int, so it is 0 on a new object; nothing in this class sets it.
 */
public int isDownloaded;

public String getCreatedAt() {
return createdAt;
}

public String getDescription() {
return description;
}

public Integer getId() {
return id;
}

public String getImage() {
return image;
}

public Integer getIsPushSent() {
return isPushSent;
}

public String getName() {
return name;
}

public Integer getPackId() {
return packId;
}

public Integer getPackNo() {
return packNo;
}

public Integer getProductBrandId() {
return productBrandId;
}

public String getStatus() {
return status;
}

public String getSummery() {
return summery;
}

public String getUpdatedAt() {
return updatedAt;
}

public Double getVersion() {
return version;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public void setDescription(String description) {
this.description = description;
}

public void setId(Integer id) {
this.id = id;
}

public void setImage(String image) {
this.image = image;
}

public void setIsPushSent(Integer isPushSent) {
this.isPushSent = isPushSent;
}

public void setName(String name) {
this.name = name;
}

public void setPackId(Integer packId) {
this.packId = packId;
}

public void setPackNo(Integer packNo) {
this.packNo = packNo;
}

public void setProductBrandId(Integer productBrandId) {
this.productBrandId = productBrandId;
}

public void setStatus(String status) {
this.status = status;
}

public void setSummery(String summery) {
this.summery = summery;
}

public void setUpdatedAt(String updatedAt) {
this.updatedAt = updatedAt;
}

public void setVersion(Double version) {
this.version = version;
}

}
