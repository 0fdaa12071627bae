/*
 * Reply wrapper whose attributes key holds a list of ProductModel entries; the list stays null
 * when the key is absent.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EPackProductResponse{
@SerializedName("attributes")
@Expose
private ArrayList<ProductModel> attributes = null;

public ArrayList<ProductModel> getAttributes() {
return attributes;
}

public void setAttributes(ArrayList<ProductModel> attributes) {
this.attributes = attributes;
}

}
