package app.list;

/** A section title with its add action text (string resource ids). */
public class SectionHeader extends ListItem {
    public final int titleRes;
    public final int addTextRes;

    public SectionHeader(int titleRes, int addTextRes) {
        this.titleRes = titleRes;
        this.addTextRes = addTextRes;
    }

    @Override
    public int getType() {
        return 2;
    }
}
