/*
 * Holds two separate lists from one reply: entries under the capitalized Faq key and entries under
 * troubleshooting. Each is null when its key is missing, so one list can be set while the other is
 * not.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFaq{
@SerializedName("Faq")
@Expose
private List<Faq> faq = null;
@SerializedName("troubleshooting")
@Expose
private List<TroubleShooting> troubleshooting = null;

public List<Faq> getFaq() {
return faq;
}

public List<TroubleShooting> getTroubleshooting() {
return troubleshooting;
}

public void setFaq(List<Faq> faq) {
this.faq = faq;
}

public void setTroubleshooting(List<TroubleShooting> troubleshooting) {
this.troubleshooting = troubleshooting;
}

}
