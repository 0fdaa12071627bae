/*
 * Declares argument-free hooks for destroy, pause and resume, each returning nothing.
 */
package ads.listener;

@Deprecated
public interface LifecycleListener {
    void onDestroy();
    void onPause();
    void onResume();
}
