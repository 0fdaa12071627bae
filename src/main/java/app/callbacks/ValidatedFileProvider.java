package app.callbacks;

import java.io.File;

import app.compat.LazySupplier;
import xml.ConfigFileReader;

public final class ValidatedFileProvider implements LazySupplier {
    public final LazySupplier delegate;

    @Override
    @annotation.Nullable
    public final Object get() {
        File file = (File) this.delegate.get();
        if (file == null) {
            return null;
        }

        return ConfigFileReader.read(file);
    }

    public ValidatedFileProvider(LazySupplier delegate) {
        super();
        this.delegate = delegate;
    }
}
