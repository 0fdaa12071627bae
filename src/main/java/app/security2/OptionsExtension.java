package app.security2;

/**
 * Extra options a ClientOptions may be built with; ClientOptions does not keep them.
 */
public interface OptionsExtension {
}
