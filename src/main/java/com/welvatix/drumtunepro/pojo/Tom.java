/*
 * Describes one tom drum entry that Gson fills from a JSON object with mixed-case keys, each bound
 * by @SerializedName. It holds display name and image, abbreviation, short form, thumbnail, a note
 * range, a sustain state count, and lists of allowed lugs, diameters and sustain types. Access
 * goes only through plain getters and setters on private fields, with no copying and no
 * validation.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tom {

    @SerializedName("abbreviation")
    @Expose
    private String abbreviation;
    @SerializedName("DisplayImage")
    @Expose
    private String displayImage;
    @SerializedName("DisplayName")
    @Expose
    private String displayName;
    @SerializedName("EndingNote")
    @Expose
    private String endingNote;
    /**
     * The sustain state count is kept as text under the NoofSustainStates key, so a caller needing
     * a number must parse it. A missing key leaves it null.
     */
    @SerializedName("NoofSustainStates")
    @Expose
    private String noofSustainStates;
    /**
     * The explicit null initializers equal the Java default. Any list whose key is absent from the
     * JSON remains null, so callers must check before use.
     */
    @SerializedName("PossibleLugs")
    @Expose
    private List<Integer> possibleLugs = null;
    @SerializedName("PossibleDiameters")
    @Expose
    private List<Integer> possibleDiameters = null;
    @SerializedName("ShortForm")
    @Expose
    private String shortForm;
    @SerializedName("StartingNote")
    @Expose
    private String startingNote;
    @SerializedName("SustainTypes")
    @Expose
    private List<String> sustainTypes = null;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("uniqueId")
    @Expose
    private Integer uniqueId;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEndingNote() {
        return endingNote;
    }

    public String getNoofSustainStates() {
        return noofSustainStates;
    }

    /**
     * Getters hand out the stored list itself, so mutating the result alters this object.
     */
    public List<Integer> getPossibleDiameters() {
        return possibleDiameters;
    }

    public List<Integer> getPossibleLugs() {
        return possibleLugs;
    }

    public String getShortForm() {
        return shortForm;
    }

    public String getStartingNote() {
        return startingNote;
    }

    public List<String> getSustainTypes() {
        return sustainTypes;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEndingNote(String endingNote) {
        this.endingNote = endingNote;
    }

    public void setNoofSustainStates(String noofSustainStates) {
        this.noofSustainStates = noofSustainStates;
    }

    /**
     * Setters store the given list reference without copying it, so this object and the caller
     * share one list afterwards.
     */
    public void setPossibleDiameters(List<Integer> possibleDiameters) {
        this.possibleDiameters = possibleDiameters;
    }

    public void setPossibleLugs(List<Integer> possibleLugs) {
        this.possibleLugs = possibleLugs;
    }

    public void setShortForm(String shortForm) {
        this.shortForm = shortForm;
    }

    public void setStartingNote(String startingNote) {
        this.startingNote = startingNote;
    }

    public void setSustainTypes(List<String> sustainTypes) {
        this.sustainTypes = sustainTypes;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

}
