/*
 * Mutable single-slot container whose value can be read and replaced, with no synchronization.
 */
package app.webview;

public final class ObjectHolder {
    public Object value;

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
