package app.xml;

/** How the local testing manager installs split files; it has the one, default way. */
public enum InstallPolicy {
    DEFAULT
}
