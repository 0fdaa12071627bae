/*
 * Walks an XML document with XmlPullParser, registers key pairs on an AdManager, and returns the
 * manager's build result. It expects four nested levels of elements. The second level carries an
 * attribute used as the entry name, and the innermost level carries two key attributes. Each
 * innermost match becomes manager.register(name, adsKey, debugKey). Elements with other tag names,
 * and second-level elements missing the name attribute, are skipped whole with skipElement. XML
 * and I/O errors and IllegalStateException are logged and turned into a null result.
 */
package app.callbacks;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.StringDecoder;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlConfigParser {

    @annotation.Nullable
    public static final ResultMapper parseConfig(XmlPullParser parser, AdManager manager) {
        try {
            // next advances before getEventType is read, so each check looks at the event that
            // next just returned; text events fall through unchanged.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String tag1 = parser.getName();
                    if (!tag1.equals(StringDecoder.decode(""))) {
                        // skipElement consumes everything up to the matching END_TAG, so this loop
                        // resumes after the ignored subtree.
                        skipElement(parser, manager);
                        continue;
                    }
                    // The inner loops stop at the first END_TAG they meet, which closes the
                    // current element. Every child is either descended into or skipped whole, so a
                    // child's end tag is never mistaken for it.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                            String tag2 = parser.getName();
                            if (!tag2.equals(StringDecoder.decode(""))) {
                                skipElement(parser, manager);
                                continue;
                            }

                            // Read while the parser is still on this START_TAG. Without the
                            // attribute, the element and all its children are skipped and none of
                            // its inner entries are registered.
                            String attr = readAttribute(StringDecoder.decode(""), parser, manager);
                            if (attr == null){
                                skipElement(parser, manager);
                                continue;
                            }

                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() == XmlPullParser.START_TAG) {
                                    String tag3 = parser.getName();
                                    if (!tag3.equals(StringDecoder.decode(""))) {
                                        skipElement(parser, manager);
                                        continue;
                                    }
                                    while (parser.next() != XmlPullParser.END_TAG) {
                                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                                            String tag4 = parser.getName();
                                            if (!tag4.equals(StringDecoder.decode(""))) {
                                                skipElement(parser, manager);
                                                continue;
                                            }
                                            // Both attributes must be read before skipElement
                                            // moves the parser off this START_TAG.
                                            String adsKey = readAttribute(StringDecoder.decode(""), parser, manager);
                                            String debugKey = readAttribute(StringDecoder.decode(""), parser, manager);
                                            // Consumes the innermost element's body and end tag,
                                            // so the next iteration starts after it.
                                            skipElement(parser, manager);

                                            // An entry missing either attribute is dropped without
                                            // any message.
                                            if (adsKey != null && debugKey != null) {
                                                manager.register(attr, adsKey, debugKey);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only at END_DOCUMENT; build runs even when nothing was registered.
            return manager.build();
        } catch (XmlPullParserException | IOException | IllegalStateException e) {
            Logger.error(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
            return null;
        }
    }

    /**
     * Scans the current tag's attributes in order and returns the first whose name equals value
     * exactly, or null. Off a START_TAG, getAttributeCount returns -1, so the loop does not run.
     * The manager argument is not used.
     */
    @annotation.Nullable
    public static final String readAttribute(String value, XmlPullParser parser, AdManager manager) {
        for (int i = 0; i < parser.getAttributeCount(); ++i) {
            String attrName = parser.getAttributeName(i);
            if (attrName.equals(value)) {
                return parser.getAttributeValue(i);
            }
        }

        return null;
    }

    /**
     * Must be called while the parser is on a START_TAG. depth counts from that open tag, and the
     * method returns after consuming its matching END_TAG. For <a><b/></a>, START b makes depth 2,
     * END b makes it 1, and END a makes it 0. The manager argument is not used.
     */
    public static final void skipElement(XmlPullParser parser, AdManager manager) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
            }
        }
    }
}
