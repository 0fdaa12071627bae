/*
 * Maps four string keys of a JSON object, likes, uploads, watchHistory and watchLater, to fields
 * of the same names. Each value is kept as the raw string Gson reads, and nothing here checks or
 * converts it.
 */
package com.welvatix.drumtunepro.pojo.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedPlaylists {

    @SerializedName("likes")
    @Expose
    private String likes;
    @SerializedName("uploads")
    @Expose
    private String uploads;
    @SerializedName("watchHistory")
    @Expose
    private String watchHistory;
    @SerializedName("watchLater")
    @Expose
    private String watchLater;

    public String getLikes() {
        return likes;
    }

    public String getUploads() {
        return uploads;
    }

    public String getWatchHistory() {
        return watchHistory;
    }

    public String getWatchLater() {
        return watchLater;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setUploads(String uploads) {
        this.uploads = uploads;
    }

    public void setWatchHistory(String watchHistory) {
        this.watchHistory = watchHistory;
    }

    public void setWatchLater(String watchLater) {
        this.watchLater = watchLater;
    }

}
