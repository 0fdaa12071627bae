/*
 * Describes one artist profile parsed by Gson, with text fields, images, social handles and three
 * lists of ArtistVideo links. The gear data is kept as an untyped JsonElement and is turned into a
 * list of PresetSubCategory only when getArtistProfileGear is first called. That result is cached
 * in artistProfileGearList, so later calls return the same list without parsing again.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DrumArtist {
@SerializedName("artist_profile_bio")
@Expose
public String artistProfileBio;
@SerializedName("artist_profile_cover_image")
@Expose
public String artistProfileCoverImage;
@SerializedName("artist_profile_email")
@Expose
public String artistProfileEmail;
@SerializedName("artist_profile_facebook")
@Expose
public String artistProfileFacebook;
@SerializedName("artist_profile_gear")
@Expose
public JsonElement artistProfileGear;
/**
 * Cache for the converted gear list; it stays null until getArtistProfileGear converts the gear
 * data without error.
 */
public List<PresetSubCategory> artistProfileGearList;
@SerializedName("artist_profile_id")
@Expose
public Integer artistProfileId;
@SerializedName("artist_profile_is_featured")
@Expose
public Integer artistProfileIsFeatured;
@SerializedName("artist_profile_name")
@Expose
public String artistProfileName;
@SerializedName("artist_profile_profile_image")
@Expose
public String artistProfileProfileImage;
@SerializedName("artist_profile_twitter")
@Expose
public String artistProfileTwitter;
@SerializedName("artist_profile_instagram")
@Expose
public String artist_profile_instagram;

@SerializedName("artist_profile_itunes")
@Expose
public List<ArtistVideo> artist_profile_itunes;
@SerializedName("artist_profile_lesson")
@Expose
public List<ArtistVideo> artist_profile_lesson;
@SerializedName("artist_profile_youtube")
@Expose
public List<ArtistVideo> artist_profile_youtube;
    public List<PresetSubCategory> getArtistProfileGear() {
        // If conversion throws, the exception is swallowed and the cache stays null, so each later
        // call tries again and returns null; a JSON null gear value also yields null.
        if (artistProfileGearList == null) {
            try {
                artistProfileGearList = new Gson().fromJson(artistProfileGear, new TypeToken<ArrayList<PresetSubCategory>>() {
                }.getType());
            } catch (Exception e) {

            }
        }
        return artistProfileGearList;
    }
}
