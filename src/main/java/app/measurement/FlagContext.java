package app.measurement;

/**
 * The shared flag environment that FlagRegistry hands to every flag supplier. It holds no state.
 */
public final class FlagContext {
}
