/*
 * Single-method interface with no arguments and no result, used as a completion notification.
 */
package app.compat;

public interface CompletionListener
{

    public abstract void onComplete();
}
