/*
 * Holds a list of PresetCategory entries in the public field items.
 */
package com.welvatix.drumtunepro.pojo;

import java.util.List;

public class PresetCatResponse {

    public List<PresetCategory> items;

}
