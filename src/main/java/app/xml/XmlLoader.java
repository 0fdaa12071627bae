/*
 * Declares a single load step that may fail with I/O or XML parsing errors.
 */
package app.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface XmlLoader {
    void load() throws IOException, XmlPullParserException;
}
