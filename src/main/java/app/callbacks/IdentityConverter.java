package app.callbacks;

/** Supplies the installer of downloaded split files, or null while none is set. */
public interface IdentityConverter {
    UpdateJob get();
}
