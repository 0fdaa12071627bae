/*
 * Declares a single boolean query, isConnected, for implementations elsewhere to answer.
 */
package app.selmeria;

import app.util.ExposedApi;

@ExposedApi
public interface ConfigXmlParser {
    boolean isConnected();
}
