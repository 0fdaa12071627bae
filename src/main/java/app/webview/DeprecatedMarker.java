/*
 * An empty deprecated marker interface; implementing it adds no methods.
 */
package app.webview;

@Deprecated
public interface DeprecatedMarker {}
