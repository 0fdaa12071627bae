package app.anim;

/** Told when a list has nothing (more) to show. */
public interface OnEmptyListener {
    void onEmpty();
}
