/*
 * Writes the index of the clicked dialog item into a shared AtomicInteger, so whoever holds that
 * same counter sees the last selection; each click overwrites the previous value.
 */
package app.webview;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selection;

    public ChoiceClickListener(AtomicInteger atomicInteger) {
        this.selection = atomicInteger;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.selection.set(i);
    }
}
