/*
 * Gson data holder for an item's descriptive text: title, description, customUrl and publishedAt
 * as strings, plus nested Localized and Thumbnails objects. Item.getSnippet hands this object out,
 * and any missing key reads back as null.
 */
package com.welvatix.drumtunepro.pojo.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Snippet {

    @SerializedName("customUrl")
    @Expose
    private String customUrl;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("localized")
    @Expose
    private Localized localized;
    /**
     * Kept as the unparsed string from the JSON, so any date handling must parse it first.
     */
    @SerializedName("publishedAt")
    @Expose
    private String publishedAt;
    /**
     * Null when the key is absent, so check it before chained calls such as
     * getThumbnails().getHigh().
     */
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;
    @SerializedName("title")
    @Expose
    private String title;

    public String getCustomUrl() {
        return customUrl;
    }

    public String getDescription() {
        return description;
    }

    public Localized getLocalized() {
        return localized;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public void setCustomUrl(String customUrl) {
        this.customUrl = customUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocalized(Localized localized) {
        this.localized = localized;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
