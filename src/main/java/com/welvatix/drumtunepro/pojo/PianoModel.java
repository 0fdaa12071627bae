/*
 * Maps one piano key entry from JSON through Gson onto private fields with plain accessors. It
 * holds wavelength and frequency as Float, naming strings, an audio reference, a color, and key
 * and octave numbers. No value is computed or checked here.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PianoModel {

/**
 * A Float wrapper, so a missing key yields null, and unboxing that null to a primitive float
 * throws NullPointerException.
 */
@SerializedName("wavelength")
@Expose
private Float wavelength;
@SerializedName("frequency")
@Expose
private Float frequency;
@SerializedName("helmholtzName")
@Expose
private String helmholtzName;
/**
 * Kept as an uninterpreted string.
 */
@SerializedName("audio")
@Expose
private String audio;
@SerializedName("ScientificName")
@Expose
private String scientificName;
@SerializedName("color")
@Expose
private String color;
/**
 * keynumber and octave are Integer wrappers, so either can be null when its key is absent.
 */
@SerializedName("keynumber")
@Expose
private Integer keynumber;
@SerializedName("octave")
@Expose
private Integer octave;

public Float getWavelength() {
    return wavelength;
}

public Float getFrequency() {
    return frequency;
}

public String getHelmholtzName() {
    return helmholtzName;
}

public String getAudio() {
    return audio;
}

public String getScientificName() {
    return scientificName;
}

public String getColor() {
    return color;
}

public Integer getKeynumber() {
    return keynumber;
}

public Integer getOctave() {
    return octave;
}

public void setWavelength(Float wavelength) {
    this.wavelength = wavelength;
}

public void setFrequency(Float frequency) {
    this.frequency = frequency;
}

public void setHelmholtzName(String helmholtzName) {
    this.helmholtzName = helmholtzName;
}

public void setAudio(String audio) {
    this.audio = audio;
}

public void setScientificName(String scientificName) {
    this.scientificName = scientificName;
}

public void setColor(String color) {
    this.color = color;
}

public void setKeynumber(Integer keynumber) {
    this.keynumber = keynumber;
}

public void setOctave(Integer octave) {
    this.octave = octave;
}

}
