/*
 * Unchecked exception for reflection failures, so callers of Reflection need not declare it.
 */
package app.compat;

public final class ReflectionException extends RuntimeException {
    public ReflectionException(String str, Throwable th) {
        super(str, th);
    }

    public ReflectionException(String str) {
        super(str);
    }
}
