/*
 * A bare View that adds nothing to the base class's drawing or state.
 */
package com.welvatix.drumtunepro.ui.custom;

import android.content.Context;
import android.view.View;

public class EmptyView extends View {

    public EmptyView(Context context) {
        super(context);
    }
}
