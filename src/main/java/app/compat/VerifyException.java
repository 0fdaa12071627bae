/*
 * Checked exception that carries only a message.
 */
package app.compat;

public final class VerifyException extends Exception {
    public VerifyException(String str) {
        super(str);
    }
}
