package app.compat;

/** The parsed zip header handed to EocdInfo, which does not keep it; nothing reads it. */
public final class ZipHeaderInfo {
}
