/*
 * Holds a list of KitModel entries in the public field kits.
 */
package com.welvatix.drumtunepro.pojo;

import java.util.List;

public class PresetKitResponse {

    public List<KitModel> kits;

}
