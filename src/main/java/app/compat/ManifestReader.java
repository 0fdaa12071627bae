/*
 * Reads a version number from the first start tag of a binary XML resource inside a file that is
 * added to an AssetManager. openManifest must be called first, and each call replaces the parser
 * that readVersionCode then consumes.
 */
package app.compat;

import android.content.res.AssetManager;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.nativelib.ResourceLoader;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ManifestReader {
    public ManifestReader(ResourceLoader helper) {
        this.resources = helper;
    }

    public final ResourceLoader resources;
    @g.Nullable
    public XmlPullParser parser;

    /**
     * addAssetPath returns the cookie that selects the newly added file when opening the XML
     * resource.
     */
    public final void openManifest(AssetManager assetManager, File file) throws IOException {
        this.parser = assetManager.openXmlResourceParser(
            ResourceLoader.addAssetPath(assetManager, file),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s"));
    }

    // Only the first start tag of the document is inspected.
    public final long readVersionCode() throws IOException, XmlPullParserException {
        // Thrown when openManifest has not run yet.
        if (this.parser == null) {
            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~r");
            throw new XmlPullParserException(message);
        }
        int next;
        do {
            next = this.parser.next();
            // 2 is XmlPullParser.START_TAG. If the first start tag has another name, the break
            // leads to the exception after the loop.
            if (next == 2) {
                if (this.parser.getName().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007fp"))) {
                    String attributeValue = this.parser.getAttributeValue(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007fq"),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007fv"));
                    String attributeValue2 = this.parser.getAttributeValue(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007fq"),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007fw"));
                    if (attributeValue == null) {
                        String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007fz");
                        throw new XmlPullParserException(message);
                    }
                    long parseInt;
                    try {
                        // The first attribute is required and becomes the low 32 bits.
                        parseInt = (long) Integer.parseInt(attributeValue);
                    } catch (NumberFormatException e) {
                        String format = String.format(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007fu"),
                            new Object[]{e.getMessage()});
                        throw new XmlPullParserException(format);
                    }
                    if (attributeValue2 == null) {
                        return parseInt;
                    }
                    long parseInt2;
                    try {
                        parseInt2 = (long) Integer.parseInt(attributeValue2);
                    } catch (NumberFormatException e) {
                        String format = String.format(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007ft"),
                            new Object[]{e.getMessage()});
                        throw new XmlPullParserException(format);
                    }
                    // The second attribute fills the high 32 bits. Masking the low part keeps a
                    // negative value from spreading into the high bits. With low 5 and high 1 the
                    // result is 4294967301, and with low -1 and high 0 it is 4294967295.
                    return (parseInt2 << 32) | (parseInt & 4294967295L);
                }
                break;
            }
        } while (next != 1);
        String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f{");
        throw new XmlPullParserException(message);
    }
}
