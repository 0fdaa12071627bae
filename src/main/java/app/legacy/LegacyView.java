/*
 * Deprecated view that adds nothing to BaseView; the one-argument constructor passes a null
 * attribute set.
 */
package app.legacy;

import android.content.Context;
import android.util.AttributeSet;

import views.BaseView;

@Deprecated
public class LegacyView extends BaseView {
    public LegacyView(Context ctx) { this(ctx, null); }
    public LegacyView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }
}
