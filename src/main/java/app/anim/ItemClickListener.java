/*
 * Callback for a click on one item of type T at a given position.
 */
package app.anim;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View v, T object, int position);
}
