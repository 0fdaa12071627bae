/*
 * Pairs a lug count with a sequence string from JSON, through Gson-bound private fields and plain
 * accessors.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LugSequence {

    @SerializedName("lugs")
@Expose
private Integer lugs;
/**
 * Kept as a raw string, which this class does not interpret.
 */
@SerializedName("sequence")
@Expose
private String sequence;

public Integer getLugs() {
return lugs;
}

public String getSequence() {
return sequence;
}

public void setLugs(Integer lugs) {
this.lugs = lugs;
}

public void setSequence(String sequence) {
this.sequence = sequence;
}

}
