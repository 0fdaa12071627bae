/*
 * Reply wrapper whose items key holds the list of DrumBrandsModel entries; Gson leaves it null,
 * not empty, when the key is absent.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDrumBrandsResponse{
@SerializedName("items")
@Expose
private List<DrumBrandsModel> items = null;

public List<DrumBrandsModel> getItems() {
return items;
}

public void setItems(List<DrumBrandsModel> items) {
this.items = items;
}

}
