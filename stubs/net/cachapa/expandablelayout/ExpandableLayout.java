// Stand-in for the ExpandableLayout library (net.cachapa, not served on Maven Central): a container
// that is shown when expanded and hidden when collapsed (collapsed at first, as the library starts).
// g() = isExpanded, e() = expand, c() = collapse, the names its caller uses.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean g() {
        return expanded;
    }

    public void e() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void c() {
        expanded = false;
        setVisibility(GONE);
    }
}
