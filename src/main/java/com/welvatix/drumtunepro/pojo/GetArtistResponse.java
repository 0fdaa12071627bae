/*
 * Reply wrapper holding the items array of DrumArtist profiles, null when the key is missing.
 */
package com.welvatix.drumtunepro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetArtistResponse {
@SerializedName("items")
@Expose
public ArrayList<DrumArtist> items = null;
}
