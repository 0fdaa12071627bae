/*
 * Deprecated widget that adds nothing to BaseWidget; both constructors end in the two-argument
 * one, and the context-only form passes null attributes.
 */
package app.legacy;

import android.content.Context;
import android.util.AttributeSet;

import annotation.NonNull;
import annotation.Nullable;
import widgets.BaseWidget;

@Deprecated
public class LegacyViewGroup extends BaseWidget {
    public LegacyViewGroup(@NonNull Context context) { this(context, null); }

    public LegacyViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
