package provider;

/** Hands out instances of T on request; InstanceRegistry keeps one as its factory. */
public interface DrumDatabase<T> {
}
