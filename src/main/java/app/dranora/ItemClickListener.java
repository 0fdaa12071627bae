package app.dranora;

import app.list.KitItem;
import app.list.ListItem;

/** What the My Drums rows ask of their screen (DranoRaFragment). */
public interface ItemClickListener {
    void showItemImage(ListItem item, int position);

    void onItemClicked(ListItem item);

    void onItemEdit(ListItem item, int position);

    void onItemDeleted(ListItem item);

    void copyKit(int kitId);

    void detachDrum(int drumId);

    void addKit();

    void addDrumToKit(KitItem kitItem);

    void onAddPresent();

    void onAddDrum();
}
