/*
 * Single-method callback interface whose one method reports a dismissal.
 */
package ads.overlay;

public interface DismissCallback {
    void onDismissed();
}
