/*
 * Holds one kit row of the list and converts it into a KitModel with toModel. The view state
 * expanded, drumCount, intervalState and intervalsHidden stays on the row and is not copied.
 */
package app.list;

import com.welvatix.drumtunepro.pojo.KitModel;

/** A kit row. catId above 0 marks a preset kit. */
public class KitItem extends ListItem {
    public Integer kitId;
    public int serverKitId;
    public String name;
    public String intervals;
    public Integer brandId;
    public String brand;
    public Integer seriesId;
    public String series;
    public String desc;
    public Integer sortIndex;
    public Integer catId;
    public Integer subCatId;
    public String identifier;
    public boolean collapsed;
    public boolean custom;
    public boolean expanded;
    public int drumCount;
    public int intervalState;
    public boolean intervalsHidden;

    @Override
    public int getType() {
        return 3;
    }

    public KitModel toModel() {
        KitModel model = new KitModel();
        // The model has two spellings of the kit id and both get the same value.
        model.kitID = kitId;
        model.kitId = kitId;
        model.serverKitId = serverKitId;
        model.name = name;
        model.intervals = intervals;
        model.brandID = brandId;
        model.brand = brand;
        model.seriesID = seriesId;
        model.series = series;
        model.desc = desc;
        model.sortIndex = sortIndex;
        model.catId = catId;
        model.subCatId = subCatId;
        model.identifier = identifier;
        // The model stores these flags as ints: true becomes 1, false becomes 0.
        model.isCollapsed = collapsed ? 1 : 0;
        model.isCustom = custom ? 1 : 0;
        return model;
    }
}
