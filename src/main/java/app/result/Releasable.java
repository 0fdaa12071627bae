package app.result;

/** A result that holds resources the caller must release. */
public interface Releasable {
    void release();
}
