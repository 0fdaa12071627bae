/*
 * Lacking annotations, these fields are bound by Gson through their names, kits and drums.
 */
package com.welvatix.drumtunepro.pojo;

import java.util.List;

public class UserDataResponse {

    public List<KitModel> kits;
    public List<DranoRaModel> drums;

}
