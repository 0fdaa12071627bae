package app.anim;

/**
 * Hands a result back to the screen that opened a dialog. defaultValue gives the values the
 * dialog starts from; getValues is the same call under the name the pitch dialog uses.
 */
public interface LoginCallback<T, V> {
    void onResult(T result);

    V defaultValue();

    default V getValues() {
        return defaultValue();
    }
}
