/*
 * Wraps the JSON lug_sequence array as a list of LugSequence entries for Gson.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LugSequenceModel {

/**
 * Stays null when the payload has no lug_sequence key.
 */
@SerializedName("lug_sequence")
@Expose
private List<LugSequence> lugSequence = null;

public List<LugSequence> getLugSequence() {
return lugSequence;
}

public void setLugSequence(List<LugSequence> lugSequence) {
this.lugSequence = lugSequence;
}

}
