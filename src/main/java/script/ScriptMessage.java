package script;

/**
 * A generated signal message for a web page; getContent() is the text handed to the page.
 */
public class ScriptMessage {

    private final String content;

    public ScriptMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
