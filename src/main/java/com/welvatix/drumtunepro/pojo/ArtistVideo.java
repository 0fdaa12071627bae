/*
 * Maps one artist link entry from JSON through Gson, tying each snake_case key to a camelCase
 * field. The numeric fields are boxed Integers, so a missing key stays null rather than zero, and
 * the timestamps stay as raw strings.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArtistVideo{
@SerializedName("artist_link_created_at")
@Expose
public String artistLinkCreatedAt;
@SerializedName("artist_link_description")
@Expose
public String artistLinkDescription;
@SerializedName("artist_link_id")
@Expose
public Integer artistLinkId;
@SerializedName("artist_link_is_active")
@Expose
public Integer artistLinkIsActive;
@SerializedName("artist_link_order")
@Expose
public Integer artistLinkOrder;
@SerializedName("artist_link_resource_image")
@Expose
public String artistLinkResourceImage;
@SerializedName("artist_link_resource_name")
@Expose
public String artistLinkResourceName;
@SerializedName("artist_link_type")
@Expose
public String artistLinkType;
@SerializedName("artist_link_updated_at")
@Expose
public String artistLinkUpdatedAt;
/**
 * Holds the link target as a plain string; nothing here checks its form.
 */
@SerializedName("artist_link_url")
@Expose
public String artistLinkUrl;
@SerializedName("artist_profile_id")
@Expose
public Integer artistProfileId;

}
