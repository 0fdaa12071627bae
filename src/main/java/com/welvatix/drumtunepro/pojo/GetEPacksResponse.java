/*
 * Reply wrapper whose attributes key holds the EPackModel list; an absent key leaves the list
 * null, so callers check before iterating.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetEPacksResponse {
@SerializedName("attributes")
@Expose
private ArrayList<EPackModel> attributes = null;
public ArrayList<EPackModel> getAttributes() {
return attributes;
}

public void setAttributes(ArrayList<EPackModel> attributes) {
this.attributes = attributes;
}

}
