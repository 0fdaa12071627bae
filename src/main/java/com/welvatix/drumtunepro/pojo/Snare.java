/*
 * Describes one snare drum entry deserialized by Gson from a JSON object whose keys mix
 * capitalized and lowercase names, each bound through @SerializedName. It carries display text and
 * images, a starting and ending note, a count of sustain states, and lists of allowed lug counts,
 * diameters and sustain type names. The fields are private and reached only through plain getters
 * and setters, which neither copy nor check values.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Snare {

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
     * This JSON key contains a space, so the incoming object must use exactly that spelling, space
     * included, or the field stays null. The count is kept as text, not as a number.
     */
    @SerializedName("NoofSustain States")
    @Expose
    private String noofSustainStates;
    /**
     * The explicit null initializers match the Java default. A JSON object without the key leaves
     * the list null, so callers must check before iterating.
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
     * List getters return the stored list itself, so adding to or clearing the result changes this
     * object's data.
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
     * List setters keep the caller's list reference rather than copying it, so later changes made
     * by the caller show through here.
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
