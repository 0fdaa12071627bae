/*
 * Gson data holder for an identifier object with three optional string keys, channelId, kind and
 * videoId. A key missing from the JSON leaves its field null, so callers must check which one is
 * set.
 */
package com.welvatix.drumtunepro.pojo.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Id {

    @SerializedName("channelId")
    @Expose
    private String channelId;
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("videoId")
    @Expose
    private String videoId;

    public String getChannelId() {
        return channelId;
    }

    public String getKind() {
        return kind;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

}
