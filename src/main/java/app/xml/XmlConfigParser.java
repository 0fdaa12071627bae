/*
 * Loads a file with a fixed name under a given directory into a Value. parse drives a pull parser
 * through nested parseChildren calls, one for each element level. Attributes on second-level
 * elements can set the builder's state, and third-level entries add key-to-parsed-int pairs to its
 * data map. Results collect in one ValueBuilder, and any failure discards them and returns
 * Value.EMPTY.
 */
package app.xml;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.compat.PrefixedLogger;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import parsing.ColorParser;

public final class XmlConfigParser {
    public static final PrefixedLogger LOG = new PrefixedLogger(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zs"));

    public final XmlPullParser parser;

    public final ValueBuilder builder;

    public XmlConfigParser(XmlPullParser parser) {
        this.parser = parser;
        this.builder = Value.newBuilder();
    }

    public static Value parse(File root) {
        String fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zp");
        File file = new File(root, fileName);
        // A missing file is not an error: it yields Value.EMPTY without logging.
        if (!file.exists()) {
            return Value.EMPTY;
        }

        try (FileReader reader = new FileReader(file)) {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(reader);

            XmlConfigParser self = new XmlConfigParser(parser);
            // The parser starts before the document, so this first call reads the root start tag
            // and runs the loader for it. It then stops at END_DOCUMENT once that loader has
            // consumed the root's end tag.
            self.parseChildren(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zq"), () -> {
                self.parseChildren(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{z{"), () -> {
                    for (int i = 0; i < self.parser.getAttributeCount(); i++) {
                        String attribute = self.parser.getAttributeName(i);
                        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zw").equals(attribute)) {
                            self.builder.setState(ColorParser
                                    .parse(self.parser.getAttributeValue(i)));
                        }
                    }
                    self.parseChildren(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zt"), () -> {
                        String key = null;
                        String value = null;
                        for (int i = 0; i < self.parser.getAttributeCount(); i++) {
                            String attribute = self.parser.getAttributeName(i);
                            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zu").equals(attribute)) {
                                key = self.parser.getAttributeValue(i);
                            }
                            attribute = self.parser.getAttributeName(i);
                            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|t").equals(attribute)) {
                                value = self.parser.getAttributeValue(i);
                            }
                        }
                        // An entry that lacks either attribute aborts the whole parse through the
                        // exception below, not just that entry.
                        if (key != null && value != null) {
                            int parsed = ColorParser.parse(value);
                            self.builder.getData().put(key, parsed);
                            // skip to the end of the current element
                            while (self.parser.next() != XmlPullParser.END_TAG) {
                            }
                            // The parser must be left on this entry's end tag. Otherwise the
                            // enclosing parseChildren would read that tag as the end of its own
                            // element and stop early.
                            return;
                        }
                        throw new XmlPullParserException(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zz"),
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zt")), self.parser, null);
                    });
                });
            });

            return self.builder.build();
        } catch (IOException | XmlPullParserException | RuntimeException ex) {
            // IO, pull-parser and runtime failures, including any RuntimeException from
            // ColorParser, are logged with the file name and message, then fall through to
            // Value.EMPTY.
            LOG.warn(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zv"), fileName, ex.getMessage());
        }

        return Value.EMPTY;
    }

    /**
     * Scans the children of the current element. Each start tag must carry the given name and is
     * passed to loader, other events such as text are skipped, and the first END_TAG or
     * END_DOCUMENT ends the scan. A loader must leave the parser on its element's end tag.
     */
    public void parseChildren(String name, XmlLoader loader) throws IOException, XmlPullParserException {
        while (true) {
            int type = parser.next();
            if (type != XmlPullParser.END_TAG && type != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals(name)) {
                    loader.load();
                    continue;
                }
                // A child element with any other name fails the parse instead of being skipped.
                throw new XmlPullParserException(
                        String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yr"), name, parser.getName()), parser, null);
            }
            return;
        }
    }
}
