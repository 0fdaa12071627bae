/*
 * Stand-in bridge for the DragListView library (com.github.woxthebox:draglistview, served): the app
 * resets a recycled row's swipe (its obfuscated call n(false)), which the served library keeps
 * package-private as ListSwipeItem.resetSwipe(boolean). This class, in the library's package,
 * hands that call on.
 */
package com.woxthebox.draglistview.swipe;

public final class ListSwipeItemAccess {
    private ListSwipeItemAccess() {
    }

    public static void resetSwipe(ListSwipeItem item, boolean animate) {
        item.resetSwipe(animate);
    }
}
