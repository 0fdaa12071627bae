package app.data;

/**
 * Base of the web services that load a list for a screen (artists, expansion packs, videos). The
 * services hand their results to their callbacks; this base adds nothing they call.
 */
public class ChangeNotifier {
}
