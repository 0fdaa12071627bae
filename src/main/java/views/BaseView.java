package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The plain view that app.legacy.LegacyView extends. */
public class BaseView extends View {
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
