/*
 * Gson data holder for five values of a JSON statistics object. The four counts are kept as
 * strings, so callers must parse them, for example Long.parseLong(getViewCount()), and must handle
 * null or non-numeric text.
 */
package com.welvatix.drumtunepro.pojo.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistics {

    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    /**
     * Boxed Boolean rather than boolean, so it is null, not false, when the key is missing;
     * unboxing it without a check throws NullPointerException.
     */
    @SerializedName("hiddenSubscriberCount")
    @Expose
    private Boolean hiddenSubscriberCount;
    /**
     * A value such as "1200" must be parsed before any arithmetic.
     */
    @SerializedName("subscriberCount")
    @Expose
    private String subscriberCount;
    @SerializedName("videoCount")
    @Expose
    private String videoCount;
    @SerializedName("viewCount")
    @Expose
    private String viewCount;

    public String getCommentCount() {
        return commentCount;
    }

    public Boolean getHiddenSubscriberCount() {
        return hiddenSubscriberCount;
    }

    public String getSubscriberCount() {
        return subscriberCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setHiddenSubscriberCount(Boolean hiddenSubscriberCount) {
        this.hiddenSubscriberCount = hiddenSubscriberCount;
    }

    public void setSubscriberCount(String subscriberCount) {
        this.subscriberCount = subscriberCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

}
