package script;

/**
 * Receives the outcome of a signal request made for a web page: a failure text (postString) or the generated
 * message (postEvent). ads.cache.JavascriptMessenger hands both on to the page's script.
 */
public abstract class ScriptBridge {

    public abstract void postString(String message);

    public abstract void postEvent(ScriptMessage message);
}
