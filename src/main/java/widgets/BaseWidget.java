package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The plain view group that app.legacy.LegacyViewGroup extends. */
public class BaseWidget extends FrameLayout {
    public BaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
