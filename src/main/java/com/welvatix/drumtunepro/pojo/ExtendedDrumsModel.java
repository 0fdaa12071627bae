/*
 * Top-level holder that Gson fills from the same drumTypes key that DrumsModel uses, but with
 * ExtendedDrumTypes elements, so notePairs and extendedPairs are read too; the list is null when
 * the key is missing.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtendedDrumsModel {

    @SerializedName("drumTypes")
    @Expose
    private List<ExtendedDrumTypes> extendedDrumTypes = null;

    public List<ExtendedDrumTypes> getExtendedDrumTypes() {
        return extendedDrumTypes;
    }

    public void setExtendedDrumTypes(List<ExtendedDrumTypes> extendedDrumTypes) {
        this.extendedDrumTypes = extendedDrumTypes;
    }

}
