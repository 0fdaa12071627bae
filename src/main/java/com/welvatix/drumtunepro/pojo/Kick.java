/*
 * Describes a drum kind as delivered in JSON, mapped field by field through Gson annotations onto
 * private fields with plain getters and setters. It holds display images, allowed lug counts and
 * diameters, naming strings, sustain types, and a starting and ending note. Nothing here is
 * computed or validated.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Kick {

@SerializedName("DisplayImage")
@Expose
private String displayImage;
@SerializedName("thumbnail")
@Expose
private String thumbnail;
/**
 * The list fields start as null, so a payload that omits the key leaves the getter returning null
 * rather than an empty list. Callers must check for null.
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
@SerializedName("DisplayName")
@Expose
private String displayName;
@SerializedName("abbreviation")
@Expose
private String abbreviation;
/**
 * Kept as a String, not a number, so any numeric use needs parsing by the caller.
 */
@SerializedName("NoofSustainStates")
@Expose
private String noofSustainStates;
@SerializedName("SustainTypes")
@Expose
private List<String> sustainTypes = null;
@SerializedName("uniqueId")
@Expose
private Integer uniqueId;
@SerializedName("StartingNote")
@Expose
private String startingNote;
@SerializedName("EndingNote")
@Expose
private String endingNote;

public String getDisplayImage() {
return displayImage;
}

public String getThumbnail() {
return thumbnail;
}

/**
 * Returns the stored list itself, so changes the caller makes to it affect this object.
 */
public List<Integer> getPossibleLugs() {
return possibleLugs;
}

public List<Integer> getPossibleDiameters() {
return possibleDiameters;
}

public String getShortForm() {
return shortForm;
}

public String getDisplayName() {
return displayName;
}

public String getAbbreviation() {
return abbreviation;
}

public String getNoofSustainStates() {
return noofSustainStates;
}

public List<String> getSustainTypes() {
return sustainTypes;
}

public Integer getUniqueId() {
return uniqueId;
}

public String getStartingNote() {
return startingNote;
}

public String getEndingNote() {
return endingNote;
}

public void setDisplayImage(String displayImage) {
this.displayImage = displayImage;
}

public void setThumbnail(String thumbnail) {
this.thumbnail = thumbnail;
}

public void setPossibleLugs(List<Integer> possibleLugs) {
this.possibleLugs = possibleLugs;
}

public void setPossibleDiameters(List<Integer> possibleDiameters) {
this.possibleDiameters = possibleDiameters;
}

public void setShortForm(String shortForm) {
this.shortForm = shortForm;
}

public void setDisplayName(String displayName) {
this.displayName = displayName;
}

public void setAbbreviation(String abbreviation) {
this.abbreviation = abbreviation;
}

public void setNoofSustainStates(String noofSustainStates) {
this.noofSustainStates = noofSustainStates;
}

public void setSustainTypes(List<String> sustainTypes) {
this.sustainTypes = sustainTypes;
}

public void setUniqueId(Integer uniqueId) {
this.uniqueId = uniqueId;
}

public void setStartingNote(String startingNote) {
this.startingNote = startingNote;
}

public void setEndingNote(String endingNote) {
this.endingNote = endingNote;
}

}
