package app.callbacks;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the installer of downloaded split files that the install state receivers use. */
public final class Converters {
    /** Set once by whoever installs split files into the running app; empty until then. */
    public static final AtomicReference<UpdateJob> INSTALLER = new AtomicReference<>();

    public static final IdentityConverter IDENTITY = INSTALLER::get;

    private Converters() {
    }
}
