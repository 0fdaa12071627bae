/*
 * Parses the delegate's file and returns null without parsing when the delegate supplies no file.
 */
package app.callbacks;

import java.io.File;

import app.compat.LazySupplier;

public final class ValidatedFileProvider implements LazySupplier {
    public final LazySupplier delegate;

    @Override
    @annotation.Nullable
    public final Object get() {
        File file = (File) this.delegate.get();
        if (file == null) {
            return null;
        }

        // The fully qualified name selects app.xml's parser, not the XmlConfigParser in this
        // package.
        return app.xml.XmlConfigParser.parse(file);
    }

    public ValidatedFileProvider(LazySupplier delegate) {
        super();
        this.delegate = delegate;
    }
}
