/*
 * A checked exception that carries a message together with a fixed integer code, which callers
 * read with getCode.
 */
package app.webview;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
