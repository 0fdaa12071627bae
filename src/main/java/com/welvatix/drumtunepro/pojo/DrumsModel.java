package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the drum type document. The list is null if "drumTypes" is missing.
 */
public class DrumsModel {
@SerializedName("drumTypes")
@Expose
private List<DrumTypes> drumTypes = null;
public List<DrumTypes> getDrumTypes() {
return drumTypes;
}

public void setDrumTypes(List<DrumTypes> drumTypes) {
this.drumTypes = drumTypes;
}

}
