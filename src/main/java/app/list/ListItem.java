package app.list;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A row of the My Drums list. getType: 1 hint, 2 section header, 3 kit, 4 drum. uniqueId is the
 * stable id the drag adapter tracks rows by; rebuildItems resets the counter.
 */
public abstract class ListItem {
    public static final AtomicLong idCounter = new AtomicLong();

    public final long uniqueId = idCounter.getAndIncrement();

    public abstract int getType();

    /** Whether a drag may start on this row. */
    public boolean isMovable() {
        return false;
    }

    /** Whether a dragged row may be dropped on this row's position. */
    public boolean isDraggable() {
        return true;
    }
}
