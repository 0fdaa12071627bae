package app.list;

import java.util.List;

/** A flipping row of hint texts (string resource ids). */
public class HintItem extends ListItem {
    public final List<Integer> hints;
    public int currentIndex = 0;

    public HintItem(List<Integer> hints) {
        this.hints = hints;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }
}
